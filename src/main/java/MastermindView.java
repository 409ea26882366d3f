import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Observer of the model that draws a board of 10 pages with 4 guess buttons and 4 score pegs each.
 * Page n uses buttons (9-n)*4 to (9-n)*4+3, so page 0 is the bottom row (36-39) and page 9 is the
 * top row (0-3).
 */
public class MastermindView extends JPanel implements Observer
{
  private MastermindModel model;
  private MastermindController controller;
  //declares all the Gui components
  private JPanel topPanel = new JPanel();
  private JPanel controlPanel = new JPanel();
  private JPanel mainPanel = new JPanel();
  private JPanel pagePanel = new JPanel();
  private JPanel scorePanel = new JPanel();
  private JPanel resourcePanel = new JPanel();
  /**
   * Each row panel holds 4 buttons, so pageBtn and scoreBtn must stay 4 times the length of the
   * row arrays (10 rows, 40 buttons).
   */
  private JPanel [] pageRowPanel = new JPanel[10];
  private JPanel [] scoreRowPanel = new JPanel[10];
  private JPanel colorPanel = new JPanel();
  private JPanel btnLabelPanel = new JPanel();
  private JPanel quitPanel = new JPanel();
  private JPanel secretCodePanel = new JPanel();
  private JPanel secretCodePanel1 = new JPanel();
  private JPanel resourcePanel2 = new JPanel();
  private JLabel secretCodeLbl = new JLabel("  Secret code");
  private JLabel label = new JLabel("         ");
  private JButton [] controlBtn = new JButton[4];
  private JButton startBtn = new JButton("Start");
  private JButton okBtn = new JButton("Submit");
  private JButton quitBtn = new JButton("QUIT");
  private RoundButton [] pageBtn = new RoundButton[40];
  private RoundButton [] scoreBtn = new RoundButton[40];
  private RoundButton [] colorBtn = new RoundButton[8];
  private RoundButton [] secretCodeBtn = new RoundButton[4];
  private ImageIcon titleBannerImg;
  private JLabel titleLabel;
  /**
  * Initialize the needed Gui components
  */
  public MastermindView(MastermindModel model)
  {
    //adds the model as observable and create controller for it
    model.addObserver(this);
    this.model = model;
    // The controller must exist before buildUI, because buildUI registers it as the listener of
    // every button.
    controller = new MastermindController(this,model);
    //set up the Gui components at initial condition
    buildUI();
    // Must run after buildUI, since the buttons it disables are created there.
    disableBtns();
  }
  /**
  * sets up the interface and adds event listeners
  */
  private void buildUI()
  {
    setLayout(new BorderLayout());
    //calls function below to set up the interface
    CreatetTopPanel();
    add(topPanel, BorderLayout.NORTH);
    mainPanel.setBackground(new Color(80,24,0));
    CreatetPagePanel();
    mainPanel.add(pagePanel);
    CreatetScorePanel();
    mainPanel.add(scorePanel);
    CreatetResourcePanel();
    mainPanel.add(resourcePanel);
    add(mainPanel,BorderLayout.SOUTH);
    // The control buttons are only created in CreatetTopPanel, so their listeners can be added
    // only after it has run.
    controlBtn[0].addActionListener(controller);
    controlBtn[1].addActionListener(controller);
    controlBtn[2].addActionListener(controller);
    controlBtn[3].addActionListener(controller);
    startBtn.addActionListener(controller);
    okBtn.addActionListener(controller);
  quitBtn.addActionListener(controller);
  }
  /**
  * sets up the top panel that has the control buttons
  */
  private void CreatetTopPanel()
  {
    topPanel.setLayout(new GridLayout(2, 1,0,0));
    topPanel.setBackground(new Color(112,36,0));
    controlPanel.setLayout(new GridLayout(2,2,10,5));
    controlBtn [0] = new JButton("User Code Breaker");
    controlBtn [1] = new JButton("User Code Maker");
    controlBtn [2] = new JButton("Rules");
    controlBtn [3] = new JButton("On Line Help");
    controlPanel.setBackground(new Color(112,36,0));
    controlPanel.setBorder(BorderFactory.createEmptyBorder(0,5,2,5));
    for(int i=0;i<controlBtn.length;i++)
    {
      controlBtn[i].setBackground(new Color(204,255,51));
      controlPanel.add(controlBtn[i]);
    }
    topPanel.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
    topPanel.add(controlPanel);
    // The banner is loaded relative to the class MastermindGUIApp.
    titleBannerImg =new ImageIcon(
              MastermindGUIApp.class.getResource("titleBanner.png"));
    titleLabel = new JLabel(titleBannerImg);
    topPanel.add(titleLabel);
  }
  /**
  * sets up the panel for showing the page or guess of the user
  */
  private void CreatetPagePanel()
  {
    //just for some background color
    pagePanel.setBackground(new Color(112,36,0));
    for(int i=0;i<pageBtn.length;i++)
    {
      pageBtn[i]= new RoundButton("",new Color(112,36,0),30);
      pageBtn[i].addActionListener(controller);
    }
    pagePanel.setLayout(new GridLayout(10,1,0,2));
    int btnIndex=0;
    for(int row=0;row<pageRowPanel.length;row++)
    {
      pageRowPanel[row] = new JPanel();
      pageRowPanel[row].setBackground(new Color(137,72,40));
      // Row r takes buttons 4r to 4r+3 in order, which matches the (9-n)*4 index used for page n.
      pageRowPanel[row].add(pageBtn[btnIndex]);
      btnIndex++;
      pageRowPanel[row].add(pageBtn[btnIndex]);
      btnIndex++;
      pageRowPanel[row].add(pageBtn[btnIndex]);
      btnIndex++;
      pageRowPanel[row].add(pageBtn[btnIndex]);
      btnIndex++;
      pageRowPanel[row].setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
      pagePanel.add(pageRowPanel[row]);
    }
    pagePanel.setBorder(BorderFactory.createEmptyBorder(5,5, 5,5));
  }
  /**
  * sets up the panel for showing the score of the user's guess
  */
  private void CreatetScorePanel()
  {
    scorePanel.setBackground(new Color(112,36,0));
    for(int i=0;i<scoreBtn.length;i++)
    {
       scoreBtn[i]= new RoundButton("",new Color(112,36,0),15);
      scoreBtn[i].addActionListener(controller);
    }
    scorePanel.setLayout(new GridLayout(10,1,2,2));
    int btnIndex=0;
    for(int row=0;row<scoreRowPanel.length;row++)
    {
      scoreRowPanel[row] = new JPanel();
      // The four score pegs of a row sit in a 2x2 grid.
      scoreRowPanel[row].setLayout(new GridLayout(2,2,2,2));
      scoreRowPanel[row].setBackground(new Color(137,72,40));
      scoreRowPanel[row].add(scoreBtn[btnIndex]);
      btnIndex++;
      scoreRowPanel[row].add(scoreBtn[btnIndex]);
      btnIndex++;
      scoreRowPanel[row].add(scoreBtn[btnIndex]);
      btnIndex++;
      scoreRowPanel[row].add(scoreBtn[btnIndex]);
      btnIndex++;
      scoreRowPanel[row].setBorder(BorderFactory.createEmptyBorder(5,5, 5,5));
      scorePanel.add(scoreRowPanel[row]);
    }
    scorePanel.setBorder(BorderFactory.createEmptyBorder(5,5, 5,5));
  }
  /**
  * sets up the panel for the control buttons and resources
  */
  private void CreatetResourcePanel()
  {
    resourcePanel.setBackground(new Color(112,36,0));
    resourcePanel2.setBackground(new Color(112,36,0));
    colorPanel.setBackground(new Color(137,72,40));
    btnLabelPanel.setBackground(new Color(112,36,0));
    startBtn.setBackground(new Color(204,255,51));
    okBtn.setBackground(new Color(204,255,51));
    quitBtn.setBackground(new Color(204,255,51));
    quitPanel.setBackground(new Color(112,36,0));
    secretCodePanel.setBackground(new Color(137,72,40));
    secretCodePanel1.setBackground(new Color(137,72,40));
    // The order of this array defines the color codes 1-8 (index+1) used by convertColorIntoInt,
    // update and showSecretCode: red is 1 and cyan is 8.
    colorBtn[0] = new RoundButton("",Color.red,30);
    colorBtn[1] = new RoundButton("",Color.black,30);
    colorBtn[2] = new RoundButton("",Color.blue,30);
    colorBtn[3] = new RoundButton("",new Color(0,128,0),30);
    colorBtn[4] = new RoundButton("",Color.yellow,30);
    colorBtn[5] = new RoundButton("",new Color(255,0,255),30);
    colorBtn[6] = new RoundButton("",new Color(255,153,0),30);
    colorBtn[7] = new RoundButton("",Color.cyan,30);
    colorPanel.setLayout(new GridLayout(4,2,6,2));
    for(int i = 0; i<colorBtn.length;i++)
    {
      colorPanel.add(colorBtn[i]);
      colorBtn[i].addActionListener(controller);
    }
    colorPanel.setBorder(BorderFactory.createEmptyBorder(5,5, 5,5));
    // The label shows the currently selected color and starts as red. It needs to be opaque for a
    // JLabel background to be painted.
    label.setOpaque(true);
    label.setBackground(Color.red);
    resourcePanel.setLayout(new BorderLayout(0,43));
    resourcePanel2.setLayout(new GridLayout(2,1,0,20));
    resourcePanel.add(colorPanel,BorderLayout.NORTH);
    resourcePanel.add(resourcePanel2,BorderLayout.CENTER);
    resourcePanel.add(quitPanel,BorderLayout.SOUTH);
    btnLabelPanel.setLayout(new BorderLayout(0,10));
    btnLabelPanel.add(label,BorderLayout.NORTH);
    btnLabelPanel.add(okBtn,BorderLayout.CENTER);
    btnLabelPanel.add(startBtn,BorderLayout.SOUTH);
    quitPanel.setLayout(new GridLayout(1,1,0,40));
    resourcePanel2.add(btnLabelPanel);
    resourcePanel2.add(secretCodePanel);
    for(int i=0;i<secretCodeBtn.length;i++)
    {
      // The secret code pegs are never enabled; they only change color in showSecretCode and
      // clearBoard.
      secretCodeBtn[i] = new RoundButton("",new Color(112,36,0),15);
      secretCodeBtn[i].setEnabled(false);
      secretCodePanel1.add(secretCodeBtn[i]);
    }
    secretCodePanel.setLayout(new GridLayout(2,1,0,0));
    secretCodePanel.setBorder(BorderFactory.createEmptyBorder(25,0,5,0));
    secretCodePanel.add(secretCodeLbl);
    secretCodePanel.add(secretCodePanel1);
    quitPanel.add(quitBtn);
    resourcePanel.setBorder(BorderFactory.createEmptyBorder(5,5, 5,5));
  }
  /**
  * disables the control buttons at the initial stage
  */
  private void disableBtns()
  {
    startBtn.setEnabled(false);
    okBtn.setEnabled(false);
    // pageBtn and scoreBtn have the same length, so one loop covers both.
    for(int i=0;i<pageBtn.length;i++)
    {
      pageBtn[i].setEnabled(false);
      scoreBtn[i].setEnabled(false);
    }
    for(int i=0;i<colorBtn.length;i++)
    colorBtn[i].setEnabled(false);
  }
  /**
  * enabels the control buttons when the user starts to guess
  */
  public void enableAsCodeBreaker(boolean first)
  {
    startBtn.setEnabled(true);
    if(first)
    {
      okBtn.setEnabled(true);
      // Buttons 36-39 are the bottom row, which is page 0, the first guess.
      for(int i = 36; i<pageBtn.length;i++)
      {
        pageBtn[i].setEnabled(true);
      }
      for(int i = 0;i<colorBtn.length;i++)
      {
        colorBtn[i].setEnabled(true);
      }
    }
  }
 /**
 * this function has the implementation when the color buttons are clicked
 */
  public boolean checkColorBtn(Object source)
  {
    for(int i=0;i<colorBtn.length;i++)
    {
      if(colorBtn[i] == source)
      {
        // The selected color is stored only as the label background; checkPageBtn copies it from
        // there.
        label.setBackground(colorBtn[i].getBackground());
        return true;
      }
    }
    return false;
  }
  /**
  * This function has implementation when one of the page buttons is clicked
  */
  public boolean checkPageBtn(Object source, int currentPageNum)
  {
    // Only the four buttons of the current page react; clicks on any other row return false. For
    // example, page 2 gives index 28.
    int index = (9-currentPageNum)*4;
    for(int i=index;i<index+4;i++)
    {
      if(pageBtn[i]==source)
      {
        pageBtn[i].setBackground(label.getBackground());
        return true;
      }
    }
    return false;
  }
  /**
  * reads the guess on the current page into currentGuess;
  * returns false if any of its buttons has no color yet
  */
  public boolean checkCurrentGuess(int [] currentGuess, int currentPageNum)
  {
    // currentGuess must hold at least 4 entries. On a false return it may already be partly
    // filled.
    int index = (9-currentPageNum)*4;
    int hold;
    int currentGuess_index=0;
    for(int i=index;i<index+4;i++)
    {
      hold = convertColorIntoInt(pageBtn[i].getBackground());
      // A button still showing the board color matches no color button and gives 0, which means
      // the guess is incomplete.
      if(hold == 0)
        return false;
      currentGuess[currentGuess_index++] =hold;
    }
    return true;
  }
  /**
  * returns the 1-based number of the color button with the given color,
  * or 0 if no color button has it
  */
  private int convertColorIntoInt(Color color)
  {
    // Colors are compared by RGB value with equals. The board background (112,36,0) matches none
    // of them, so it gives 0.
    for(int i=0;i<colorBtn.length;i++)
    if(colorBtn[i].getBackground().equals(color))
    return i+1;
    return 0;
  }
  /**
  * resets all the buttons of the board to their initial state
  */
  public void clearBoard()
  {
    startBtn.setEnabled(false);
    okBtn.setEnabled(false);
    for(int i=0;i<pageBtn.length;i++)
    {
      pageBtn[i].setBackground(new Color(112,36,0));
      scoreBtn[i].setBackground(new Color(112,36,0));
      pageBtn[i].setEnabled(false);
      scoreBtn[i].setEnabled(false);
    }
  for(int i=0;i<colorBtn.length;i++)
      colorBtn[i].setEnabled(false);
  for(int i=0;i<secretCodeBtn.length;i++)
      secretCodeBtn[i].setBackground(new Color(112,36,0));
  }
  /**
  * this function takes care of disabling or enabling the current
  * page that the user will input a guess
  */
  public void enableCurrPage(int currPageNum)
  {
    // Unlocks the row of the current page and locks the four buttons after it, which are the row
    // of the previous page.
    int index = (9-currPageNum)*4;
    for(int i=index;i<index+4;i++)
    pageBtn[i].setEnabled(true);
    for(int i=index+4;i<index+8;i++)
   pageBtn[i].setEnabled(false);
  }
  /**
  * disable the "start" button
  */
  public void disableStartBtn()
  {
    startBtn.setEnabled(false);
  }
  /**
  * enables control buttons
  */
  public void enableAsCodeMaker(boolean firstTime)
  {
    startBtn.setEnabled(true);
    if(firstTime)
    {
      okBtn.setEnabled(true);
      // Only the bottom row of score pegs (page 0) is unlocked at first.
      for(int i = 36; i<scoreBtn.length;i++)
      {
        scoreBtn[i].setEnabled(true);
      }
    }
  }
  /**
  * when the state of the model is changed this function will update
  * that change
  */
  public void update(Observable observable, Object arg)
  {
    // The score is encoded as blacks*10 + whites. For example, 21 gives 2 black pegs followed by 1
    // white peg. The pegs are drawn on the row of page number minus one: page 3 gives index 28.
    if(((MastermindModel)observable).playAsCodeBreaker)
    {
      int[] scoreInDigits = new int[2];
      int score = ((MastermindModel)observable).getScore();
      scoreInDigits[0]=score/10;
      scoreInDigits[1]=score%10;
    int index =
    (9-(((MastermindModel)observable).getCurrentPageNum()-1))*4;
    for(int i=index;i<index+scoreInDigits[0];i++)
      scoreBtn[i].setBackground(Color.black);
    for(int i=index+scoreInDigits[0];
      i<index+scoreInDigits[0]+scoreInDigits[1];i++)
      scoreBtn[i].setBackground(Color.white);
    }
    else if(((MastermindModel)observable).playAsCodeMaker)
    {
    int [] guess = ((MastermindModel)observable).getGuess();
    // The code maker's guess is drawn on the current page. Each guess value 1-8 selects
    // colorBtn[value-1].
    int index = (9-((MastermindModel)observable).getCurrentPageNum())*4;
      for(int i=0;i<guess.length;i++)
     pageBtn[index+i].setBackground(colorBtn[guess[i]-1].getBackground());
    }
  }
  /**
  * The function shows the secret code
  */
  public void showSecretCode()
  {
    int [] secretCode = new int[4];
    // Codes are 1-8 and are mapped through colorBtn[code-1].
    model.getSecretCode(secretCode);
    for(int i=0;i<secretCodeBtn.length;i++)
    {
      secretCodeBtn[i].setBackground(colorBtn[secretCode[i]-1].getBackground());
    }
  }
  /**
  * This function handles when any one of the score buttons is clicked
  * it will toggle the color
  */
  public void setScoreBtn(Object source, int pageNum)
  {
    int index = (9-pageNum)*4;
    // The first secret code peg gives the empty color. Clicking cycles a peg from that color to
    // white, from white to black, and from any other color back to the empty color.
    Color color = secretCodeBtn[0].getBackground();
    for(int i=index;i<index+4;i++)
    {
     if(scoreBtn[i]==source)
      {
        if(scoreBtn[i].getBackground().equals(color))
        scoreBtn[i].setBackground(Color.white);
        else
        {
          if(scoreBtn[i].getBackground().equals(Color.white))
          scoreBtn[i].setBackground(Color.black);
          else
          scoreBtn[i].setBackground(color);
        }
      }
    }
  }
  /**
  * disables the "submit" button
  */
  public void disableOkBtn()
  {
    okBtn.setEnabled(false);
  }
  /**
  * This function returns the score that the user assigned to his
  * own guess
  */
  public int getCurrentScore(int currPageNum)
  {
    int index = (9-currPageNum)*4;
    int score=0;
    for(int i=index;i<index+4;i++)
    {
      // Colors are compared by identity, so only the Color.black and Color.white constants count.
      // Each black adds 10 and each white adds 1; for example, 2 black and 1 white give 21, the
      // same encoding that update decodes.
      if(scoreBtn[i].getBackground()==Color.black)
        score+=10;
      else if(scoreBtn[i].getBackground()==Color.white)
        ++score;
    }
    return score;
  }
  /**
  * enables or disables the scoring buttons of the given page
  */
  public void disableOrEnableScore(boolean toggle,int currPageNum)
  {
    int index = (9-currPageNum)*4;
    for(int i=index;i<index+4;i++)
      scoreBtn[i].setEnabled(toggle);
  }
}
