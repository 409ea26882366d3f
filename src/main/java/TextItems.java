/*
 * Reads titled text sections from a resource into a linked list of items, each holding its own
 * linked list of lines, and returns one section's lines by title. The constructor does all the
 * parsing, and getItem only reads the finished lists.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class TextItems {

  private class LineNode {
    String        line;
    LineNode      nextLineNode;
    
	LineNode() {
		line = "";
		nextLineNode = null;
	}
	
	LineNode(String newLine) {
		line = newLine;
		nextLineNode = null;
	}
  }

  private class ItemNode {
	String        title;
    ItemNode      nextItemNode;
    LineNode      lineNode;
  }
  
  /**
   * The head starts empty so the constructor can fill in its title and lines in place.
   */
  private ItemNode headItemNode = new ItemNode();

  /**
   * Stops at the first item whose title equals itemName by setting item to null. If no title
   * matches, the buffer comes back empty. Each line gets a two-space indent, so "abc" becomes "
   * abc\n".
   */
  public StringBuffer getItem(String itemName) {
  	 StringBuffer itemText = new StringBuffer();
	 ItemNode item = headItemNode;
  	 while( item != null) {
	     if( item.title.equals(itemName)) {
		     LineNode lNode = item.lineNode;
	         while (lNode != null) {
	        	itemText.append("  " + lNode.line + "\n");
		     	lNode = lNode.nextLineNode;
	         }
	         item = null;
	     }
	     else 
	         item = item.nextItemNode;
	 }
	 return(itemText);
  }
  
  private final static String FORTY_EQUALS = "========================================";
  private final static String FORTY_DASHES = "----------------------------------------";
  
  TextItems(String textFileName) throws IOException {
  
     // Resource names resolve relative to the class MastermindGUIApp.
     InputStream is = MastermindGUIApp.class.getResourceAsStream(textFileName);
     if (is == null)
         throw new FileNotFoundException(textFileName);
     BufferedReader dataIn = new BufferedReader(new InputStreamReader(is));

	 String data;
       	 
	 // locate beginning of item
     for (data = dataIn.readLine(); !data.equals(FORTY_EQUALS); data = dataIn.readLine());
     headItemNode.title = dataIn.readLine();
	 
     ItemNode tNode; 
	 tNode = headItemNode;
	 LineNode prevLineNode, lNode;      	 
   	 // Each pass starts with the item's first body line already in data and links lines until a
   	 // dashes row. The next line is either a new title or an equals row, which ends the loop.
   	 for (data = dataIn.readLine(); !data.equals(FORTY_EQUALS) && !data.equals(FORTY_DASHES); ) {
         lNode = new LineNode(data);
         prevLineNode = lNode;
         tNode.lineNode = lNode;
    	 for (data = dataIn.readLine(); !data.equals(FORTY_DASHES); data = dataIn.readLine()) {
             lNode = new LineNode(data);
             prevLineNode.nextLineNode = lNode;
             prevLineNode = lNode;
		 }

	     // locate beginning of another item
	     data = dataIn.readLine();
	     if (!data.equals(FORTY_EQUALS)) {
	     	 ItemNode newNode = new ItemNode();
	         tNode.nextItemNode = newNode;
             tNode = newNode;
	         tNode.title = data;
		 	 // Reads the new item's first body line for the loop condition.
		 	 data = dataIn.readLine();
		 }
		 else
			 tNode.nextItemNode = null;
   	 }
     dataIn.close();
  }
}
