/*
 * Shows a fixed-size, non-resizable window holding the text of the onLineHelp.txt resource, found
 * relative to MastermindGUIApp, in a read-only scrolling area. The constructor builds the layout
 * and reads the whole text through makeGui before calling show. The window-close handler and the
 * Close button both only hide the frame.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OnlineHelp extends JFrame implements ActionListener
{
    //declares all the textarea, button and pannel
  private JScrollPane scrollPane;
  private JPanel buttonPanel = new JPanel();
  private JTextArea inputTextArea = new JTextArea();
  private JButton closeBtn = new JButton("Close");
  private BufferedReader inFile;
  public OnlineHelp()
  {
    super("On-line Help");
    // Closing the window hides the frame rather than disposing it, so the same instance can be
    // shown again.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        hide();
      }
    });
    setLocation(250,150);
    setSize(500,400);
    setResizable(false);
    makeGui();
    show();
  }
  /**
  * set up the interface
  */
  public void makeGui()
  {
    buttonPanel.add(closeBtn);
    getContentPane().add(buttonPanel,"South");
    closeBtn.addActionListener(this);
    inputTextArea = new JTextArea();
    scrollPane = new JScrollPane(inputTextArea,
                                 JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    getContentPane().add(scrollPane,"Center");
    String inputLine;
    try
    {
      //loads the onLineHelp.txt resource
      InputStream supply = MastermindGUIApp.class.getResourceAsStream("onLineHelp.txt");
      inFile = new BufferedReader (
           new InputStreamReader(supply));
    //reads the help text line by line into the text area
    inputTextArea.setText("");
      // readLine strips the line terminator, so each line is put back with a leading space and a
      // trailing newline.
      while((inputLine = inFile.readLine()) != null)
        inputTextArea.append(" "+inputLine+"\n");
    // Moves the caret back to the start, so the view opens at the top instead of after the last
    // appended line.
    inputTextArea.setCaretPosition(0);
    inputTextArea.setEditable(false);
    inputTextArea.setBackground(Color.white);
      inFile.close();
    }
    catch(IOException e)
    {
      // On a read failure the message goes to stderr and the frame is hidden; any lines read
      // before the failure stay in the text area.
      System.err.println("Error in file onLineHelp.txt: "+e.toString());
    this.hide();
    }
  }
  /**
  * event listener, calls the close button function
  */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == closeBtn)
      this.hide();
  }
}
