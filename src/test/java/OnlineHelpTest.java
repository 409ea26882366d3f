/*
 * Opens the help window, finds the text area inside the scroll pane among the content pane's
 * direct children, and checks that its text mentions Submit.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class OnlineHelpTest {

  @Test
  public void helpWindowShowsTheHelpText() {
    OnlineHelp help = new OnlineHelp();
    String text = "";
    for (Component child : help.getContentPane().getComponents()) {
      if (child instanceof JScrollPane) {
        text = ((JTextArea) ((JScrollPane) child).getViewport().getView()).getText();
      }
    }
    // Disposing before the assertion closes the window even when the check fails.
    help.dispose();
    assertTrue(text.contains("Submit"));
  }
}
