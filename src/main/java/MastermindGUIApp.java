import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * <p>Title: Mastermind</p>
 *
 * <p>Description: This class is the main app that runs the entire game </p>
 * @see MastermindModel
 * @see MastermindView
 * @see MastermindController
 */

public class MastermindGUIApp {
  public static void main(String[] args) {
    MastermindModel model = new MastermindModel();
    MastermindView mView = new MastermindView(model);
    JFrame frame = new JFrame("Mastermind");
    // Closing the window ends the program, just as the QUIT command does.
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    frame.getContentPane().add(mView);
    frame.setLocation(300, 50);
    frame.pack();
    frame.show();
    // The size is fixed after pack has set it from the view.
    frame.setResizable(false);
  }

}
