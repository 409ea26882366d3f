/**
 * Creates the rules model and passes it to a new RulesView.
 */
public class RulesGUI
{
  public RulesGUI()
  {
    RulesModel model = new RulesModel();
    new RulesView(model);
  }
}
