import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * Starts the program as its main method does and looks at the board it shows.
 */
public class MastermindGUIAppTest {

  private int roundButtons;
  private int bannerWidth;

  @Test
  public void startShowsTheBoardWithBannerAndPegs() {
    MastermindGUIApp.main(new String[0]);
    JFrame frame = null;
    for (Frame each : Frame.getFrames()) {
      if (each.isVisible() && "Mastermind".equals(each.getTitle())) {
        frame = (JFrame) each;
      }
    }
    count(frame.getContentPane());
    frame.dispose();
    // 40 guess pegs, 40 score pegs, 8 color buttons and 4 secret code pegs
    assertEquals(92, roundButtons);
    assertEquals(340, bannerWidth);
  }

  private void count(Container container) {
    for (Component child : container.getComponents()) {
      if (child instanceof RoundButton) {
        roundButtons++;
      } else if (child instanceof JLabel && ((JLabel) child).getIcon() != null) {
        bannerWidth = ((JLabel) child).getIcon().getIconWidth();
      } else if (child instanceof Container) {
        count((Container) child);
      }
    }
  }
}
