import java.io.IOException;
import java.util.Observable;

public class RulesModel extends Observable
{
  private TextItems items;
  private String selectedItem;

  public RulesModel()
  {
    try
    {
      // If reading fails, the error goes to stderr and items stays unset, so every topic is empty.
      items = new TextItems("mm_textitems.txt");
      selectedItem = "";
    }
    catch(IOException e)
    {
      System.err.println("Error in file mm_textitems.txt: "+e.toString());
    }
  }

  public StringBuffer getItem()
  {
    return (items == null ? new StringBuffer() : items.getItem(selectedItem));
  }

  public void setItem(String selectedItem)
  {
    this.selectedItem = selectedItem;
    // Observable notifies observers only after setChanged has been called.
    setChanged();
    notifyObservers();
  }
}
