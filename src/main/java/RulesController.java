/*
 * Maps each action command from the rules window to an action. The five topic names go unchanged
 * to the model, which then notifies its observers; "Clear Screen" and "Exit" act on the view
 * directly.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RulesController implements ActionListener
{
  private RulesView view;
  private RulesModel model;

  public RulesController(RulesView view, RulesModel model)
  {
    this.view = view;
    this.model = model;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Commands that match none of these strings are ignored.
    if(e.getActionCommand().equals("GameInfo"))
      model.setItem("GameInfo");
    else if(e.getActionCommand().equals("GameOrigins"))
      model.setItem("GameOrigins");
    else if(e.getActionCommand().equals("ProgramInfo"))
      model.setItem("ProgramInfo");
    else if(e.getActionCommand().equals("CodemakerRules"))
      model.setItem("CodemakerRules");
    else if(e.getActionCommand().equals("CodebreakerRules"))
      model.setItem("CodebreakerRules");
    else if(e.getActionCommand().equals("Clear Screen"))
      view.clearTextArea();
    else if(e.getActionCommand().equals("Exit"))
      view.hide();
  }
}
