import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

 /**
  *
  * <p>Title: Mastermind</p>
  *
  * <p>Description: This class implements ActionListener interface to get the events and call
  *                 the correct method solving the event.</p>
  * @see MastermindView
  * @see MastermindModel
  */
public class MastermindController implements ActionListener {

  private MastermindView view;
  private MastermindModel model;


  /**
   *
   * @param _view MastermindView
   * @param _model MastermindModel
   */
  public MastermindController(MastermindView _view, MastermindModel _model) {
    this.view = _view;
    this.model = _model;
  }


  /**
   * whenever there is an action occured, this method will be called, and use the action command to issue which
   * listener to be called and how to deal with every case.
   *
   * @param evt ActionEvent
   */
  public void actionPerformed(ActionEvent evt) {

    // Choosing a mode clears the board and sets exactly one of the two model flags; the fields
    // stay disabled until Start is clicked.
    if (evt.getActionCommand().equals("User Code Breaker")) {
      JOptionPane.showMessageDialog(null,
                                    "You will be the code breaker and I will be the code maker.\n"
                                    + "Please click start to play the game.");
      this.view.clearBoard();
      this.model.playAsCodeBreaker = true;
      this.model.playAsCodeMaker = false;
      this.view.enableAsCodeBreaker(false); // first give false, until start is clicked
    } else if (evt.getActionCommand().equals("User Code Maker")) {
      JOptionPane.showMessageDialog(null,
                                    "You will be the code maker and I will be the code breaker.\n"
                                    + "Please click start to play the game.");
      this.view.clearBoard();
      this.model.playAsCodeBreaker = false;
      this.model.playAsCodeMaker = true;
      this.view.enableAsCodeMaker(false);

    } else if (evt.getActionCommand().equals("Rules")) {
      new RulesGUI();

    } else if (evt.getActionCommand().equals("On Line Help")) {
      new OnlineHelp();

    } else if (evt.getActionCommand().equals("Submit")) {
      // Submit is routed by the mode flag that was set when the mode was chosen.
      if (this.model.playAsCodeBreaker) {
        okForCodeBreaker();
      } else if (this.model.playAsCodeMaker)
        okForCodeMaker();
    } else if (evt.getActionCommand().equals("Start")) {
      // In code breaker mode the fields are enabled before the game starts. In code maker mode
      // playGame first creates the computer breaker and notifies observers of its first guess, and
      // only then are the fields enabled.
      if (this.model.playAsCodeBreaker) { // here when it is set by the user to play as a code breaker, and when user click start btn.
        this.view.enableAsCodeBreaker(true); //enable all the fields ready
        this.model.playGame(); // call play game to start a new game as code breaker.
        this.view.disableStartBtn(); // disable the Start button
      } else if (this.model.playAsCodeMaker) { //and when user click start btn.
        this.model.playGame();
        this.view.enableAsCodeMaker(true);
        this.view.disableStartBtn(); // disable the Start button
      }
    } else if (evt.getActionCommand().equals("QUIT")) {
      System.exit(0);
    } else {
     // Any other source is tried first as a color button, then as a page button, and otherwise
     // passed to setScoreBtn.
     if (! view.checkColorBtn(evt.getSource()) ) { //for the color button, if it is the color button, it will do the proper job
        //then if the button clicked is not a color button then test whether they clicked on score button or whatever related to that
        int currentPageNum = this.model.getCurrentPageNum();
          if (! view.checkPageBtn(evt.getSource(), currentPageNum) ) {
            view.setScoreBtn(evt.getSource(), currentPageNum);
          }

      }


    }


  }

      /**
       * when user clicks ok in playing as a code breaker
       * it checks first the guess if valid or not, and also checks if
       * he had finish or not
       */
      private void okForCodeBreaker() {
        int currentPageNum = this.model.getCurrentPageNum();
        // One entry per peg; the model reads it only when the view accepts the guess.
        int[] currentGuess = new int[4];
        if (this.view.checkCurrentGuess(currentGuess, currentPageNum)) {
          this.model.setCurrentGuess(currentGuess);
          if (this.model.IsCorrectGuess()) {
            JOptionPane.showMessageDialog(null,
                                          "Congratulations! Victory in "
                                          + this.model.getCurrentPageNum()
                                          + ((this.model.getCurrentPageNum() == 1) ? " guess." : " guesses."));
          } else if (this.model.getCurrentPageNum() < 10) { // which means our page is not the last page yet, then enable next..
            // Pages below 10 get the next row enabled; 10 is the last page, matching the ten guess
            // slots.
            this.view.enableCurrPage(this.model.getCurrentPageNum());
          } else { // page number equals to 10, which means a false for a correct guess, then show him.
            JOptionPane.showMessageDialog(null,
                                          "Sorry, you've used up all your guesses,\n"
                                          + "check the secret code. Play again.");
            this.view.showSecretCode(); // show the secret code...
          }
        } else {
          JOptionPane.showMessageDialog(null,
                                        "Sorry,you should provide a valid guess.\n"
                                        + "Please, try again!");

        }
      }

      /**
       * when user clicks ok in playing as a code maker
       * it checks first if the score is valid or not, then checks if
       * the code breaker has finished or not.
       */
      private void okForCodeMaker() {
        int currentPageNum = this.model.getCurrentPageNum();
        int currentScore = this.view.getCurrentScore(currentPageNum);
        // The score must be stored first, because both checks below read it from the computer
        // breaker.
        this.model.setScore(currentScore);
        boolean validScore = this.model.isValidScore();
        boolean maxScore = this.model.isMaxScore();
        if (validScore) {
          if (maxScore){
            // The counter starts at 0, so one is added: a hit on guess index 0 reads "1 guess".
            JOptionPane.showMessageDialog(null,
                                "Congratulations! to me, Victory in "
                                + (this.model.getCurrentPageNum() + 1)
                                + (((this.model.getCurrentPageNum() + 1) == 1) ?
                                   " guess." : " guesses."));
            this.view.clearBoard();

          } else if (this.model.getCurrentPageNum() < 9) { // which means our page is not the last page yet, then enable next..
            boolean disabled = false;
            boolean enabled = true;

            // The score controls for this page are disabled before the next guess is computed.
            this.view.disableOrEnableScore(disabled, this.model.getCurrentPageNum());
            /* ask the model for the next computer guess; the model filters the
               possible guesses and notifies the view to show the new one. */
            this.model.getNextGuess();
            // On error the counter did not advance, so the same page is disabled again and the OK
            // button is turned off, ending this round.
            if (this.model.getError()){
              JOptionPane.showMessageDialog(null,
                    "Something seems to be wrong!\n" +
                            "Are you sure you scored correctly?\n" +
                            "Check your scoring. Play agian ...");
              this.view.disableOrEnableScore(disabled, this.model.getCurrentPageNum());
              this.view.disableOkBtn();
            } else {
              // On success the counter has advanced, so this enables the score controls on the new
              // page.
              this.view.disableOrEnableScore(enabled, this.model.getCurrentPageNum());
            }

          } else { // guess index 9 is the tenth and last guess, and it was wrong.
            JOptionPane.showMessageDialog(null,
                                          "Sorry, I've used up all my guesses,\n"
                                          + "Your secret code seemes hard for me to guess!");
            this.view.clearBoard();
          }
        } else {
          JOptionPane.showMessageDialog(null,
                                        "Your score is not valid, check your \n" +
                                        "score and try again.");
        }
      } // end of method okForCodeMaker.



   } // end of class
