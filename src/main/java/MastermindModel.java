import java.util.Observable;
import java.util.Observer;

/**
 *
 * <p>Title: Mastermind</p>
 *
 * <p>Description: This class represent the model of the program according the
 *                 MVC design pattern.
 * </p>
 *  @see MastermindView
 *  @see MastermindController
 */
public class MastermindModel extends Observable {


  private UserCodeBreaker userCodeBreaker;
  private ComputerCodeBreaker computerCodeBreaker;
  private int score;
  /**
   * Holds the last computer guess as ints; observers read it through getGuess.
   */
  private int[] guess = new int[4];
  private boolean isValidScore = false;
  private boolean isMaxScore = false;

  /**
   * These flags are set by the controller when the user selects
   * to play as a code breaker or as a code maker.
   */
  public boolean playAsCodeBreaker;
  public boolean playAsCodeMaker;


  /**
   * constructor
   */
  public MastermindModel() {
    this.playAsCodeBreaker = false;
    this.playAsCodeMaker = false;
    this.score = 0;
  }


  /**
   * Registers an observer that is notified whenever the model changes.
   */
  public void addObserver(Observer observer) {
     super.addObserver(observer);
  }

/**
 * This method will be called when the user starts a game. As a code
 * breaker it initiates a new instance of class UserCodeBreaker, where all
 * the deeply level checking will be done; as a code maker it creates a new
 * ComputerCodeBreaker and notifies the observers of its first guess.
 */
  public void playGame() {
    if (this.playAsCodeBreaker) {
      this.userCodeBreaker = new UserCodeBreaker();
    } else if (this.playAsCodeMaker) {
      this.computerCodeBreaker = new ComputerCodeBreaker();
      // The guess is stored before observers are notified, so reading getGuess gives them the
      // first computer guess.
      this.guess = this.computerCodeBreaker.supplyGuess();
      this.setChanged();
      this.notifyObservers();
    }
  }


  /**
   * Returns the guess counter of the active code breaker.
   */
  public int getCurrentPageNum () {
    // Uses the breaker of the active mode; that object exists only after playGame has run in that
    // mode.
    if (this.playAsCodeBreaker) return this.userCodeBreaker.getGuessCounter();
    return this.computerCodeBreaker.getGuessCounter();
  }

  /**
   * This method will be called after the user click ok in the full
   * view and after checking that he had entered a valid code (not all row empty)
   * Here we check the user guess against the computer secret
   * code and store the score.
   * @param currentGuess - int's array representing the current user guess
   */
  public void setCurrentGuess (int[] currentGuess) {
      // The score is stored before observers are notified, so they can read it through getScore.
      this.score = this.userCodeBreaker.getScore(currentGuess);
      this.setChanged();
      this.notifyObservers();
  }

  public int getScore() {
    return this.score;
  }




  /**
   * This method will be called to check fi the user guess is correct or not
   *
   * @return boolean representing the status of the correct  guess, true when the
   * user guess is correct and false otherwise
   */
  public boolean IsCorrectGuess() {
    return this.userCodeBreaker.IsCorretGuess();
  }



  /**
   * This method will be called if the user guesses were all wrong
   * and needs to be told what was the secret code that the computer
   * had already generated and he didn't know about.
   *
   * @param tempSecretCode - the current status of the instance representing
   * the cdomputer secret code as an array of int's
   */
  public void getSecretCode(int[] tempSecretCode) {
      this.userCodeBreaker.getComputerSecretCodeAsInt(tempSecretCode);
  }


  public int[] getGuess() {
    // Returns the array itself, not a copy.
    return this.guess;
  }

  public void setScore(int _score) {
    this.computerCodeBreaker.setComputerScore(_score);
  }

  public boolean isValidScore() {
    this.isValidScore = this.computerCodeBreaker.isValidScore();
    return this.isValidScore;
  }

  public boolean isMaxScore() {
    this.isMaxScore = this.computerCodeBreaker.isMaxScore();
    return this.isMaxScore;
  }


  public void getNextGuess() {
    // On error the guess is left unchanged and observers are not notified, so the view keeps
    // showing the previous guess.
    this.computerCodeBreaker.filteringPossibleGuesses();
    if (!this.computerCodeBreaker.getError()){
          this.guess = this.computerCodeBreaker.supplyGuess();
          this.setChanged();
          this.notifyObservers();
    }
  }

  public boolean getError() {
    return this.computerCodeBreaker.getError();
  }

}
