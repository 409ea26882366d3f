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
      // If reading fails, the exception is ignored and items stays unset.
      items = new TextItems("mm_textitems.txt");
      selectedItem = "";
    }
    catch(IOException e)
    {
    }
  }

  public StringBuffer getItem()
  {
    return items.getItem(selectedItem);
  }

  public void setItem(String selectedItem)
  {
    this.selectedItem = selectedItem;
    // Observable notifies observers only after setChanged has been called.
    setChanged();
    notifyObservers();
  }
}
