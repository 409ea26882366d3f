import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * A button drawn as a round peg of the given diameter, filled with its background color. The
 * background is kept as the very Color object that was set, so callers may compare it with ==.
 */
public class RoundButton extends JButton
{
  public RoundButton(String label, Color color, int diameter)
  {
    super(label);
    setBackground(color);
    setPreferredSize(new Dimension(diameter, diameter));
    // Only the peg itself is painted, never the rectangular button face.
    setContentAreaFilled(false);
    setBorderPainted(false);
    setFocusPainted(false);
  }
  /**
  * paints the peg as a filled circle with a dark rim
  */
  protected void paintComponent(Graphics g)
  {
    int size = Math.min(getWidth(), getHeight()) - 1;
    int x = (getWidth() - size) / 2;
    int y = (getHeight() - size) / 2;
    g.setColor(getBackground());
    g.fillOval(x, y, size, size);
    g.setColor(Color.darkGray);
    g.drawOval(x, y, size, size);
    super.paintComponent(g);
  }
}
