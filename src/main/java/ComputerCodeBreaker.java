import java.util.Random;
import java.util.Vector;

/**
 * This class contains all the methods and instances necessary for
 * generating the  computer's guess
 * @see MastermindModel
 * @see MastermindView
 * @see MastermindController
 */

public class ComputerCodeBreaker {

  // constants
  private static final int MAX_SCORE = 40;
  /**
   * Maximum number of guesses, and the size of both history arrays; guess indices start at 0.
   */
  private static final int MAX_NUM_GUESSES = 10;
  private static final int MAX_TRIES = 3;
  /**
   * Number of pegs in a code, so every guess is a string of this many digits.
   */
  private static final int NUM_PAGES = 4;
  /**
   * Colors are the digits 1 to 8, so '0' is never a color and isSameScore can use it to mark pegs
   * already counted.
   */
  private static final int NUM_COLORS = 8;

  /**
   * Each score is the black digit followed by the white digit. The order matters:
   * filteringPossibleGuesses and isMaxScore pick entries by index, and index 13 is "40". There is
   * no "31", since three exact pegs leave a fourth that cannot match a color anywhere else.
   */
  private static final String[] POSSIBLE_SCORES =
          new String[]{"00", "01", "02", "03", "04",
                        "10", "11", "12", "13",
                        "20", "21", "22",
                        "30", "40"};

  /**
   * These fields are static, so every instance shares them; the constructor resets them before
   * each game.
   */
  private static int score = 0;
  private static int guessCounter = 0;
  private static boolean validCode = false;
  private static boolean validScore = false;
  private static boolean correctGuess = false;
  private static boolean error = false;

  private static Vector possibleGuesses = new Vector(0);

  private static StringBuffer[] computerGuesses =
          new StringBuffer[MAX_NUM_GUESSES];
  private static StringBuffer[] computerScore =
          new StringBuffer[MAX_NUM_GUESSES];



  /**
   * this method is called from the constructor
   * the purpose of this method is to reset the instances used in this class
   * , and to prepare for the next play
   */

  private void reset(){
    validCode = false;
    correctGuess = false;
    validScore = false;
    error = false;
    score = 0;
    // Only slots up to the old counter are cleared, so this loop must run before the counter is
    // set back to zero.
    for (int i = 0; i <= this.guessCounter; i++) {
      if (computerGuesses[i] != null) {
        computerGuesses[i].setLength(0);
      }
      if (computerScore[i] != null) {
        computerScore[i].setLength(0);
      }
    }
    this.guessCounter = 0;
  }


  private void generatePossibleGuesses() {
    // The vector is static, so it is emptied first; otherwise a second game would append another
    // full set.
    this.possibleGuesses.removeAllElements();
    // Builds all 8^4 = 4096 codes in ascending order, "1111" to "8888". selectNextGuess takes the
    // first code that fits, so the lowest remaining code wins.
    for (int a = 1; a <= this.NUM_COLORS; a++) {
      for (int b = 1; b <= this.NUM_COLORS; b++) {
        for (int c = 1; c <= this.NUM_COLORS; c++) {
          for (int d = 1; d <= this.NUM_COLORS; d++) {
            String temp =
                    String.valueOf(a) + String.valueOf(b) +
                    String.valueOf(c) + String.valueOf(d);
            this.possibleGuesses.addElement(temp);
          }
        }
      }
    }

  }

  /**
   * contructor
   */
  public ComputerCodeBreaker() {
    // The order matters: reset reads the old counter, the list is rebuilt before any filtering,
    // and the first guess goes into slot 0 after the reset.
    reset();
    generatePossibleGuesses();
    generateFirstGuess();
  }


  /**
   * This method will be called to fetch the computer guess
   * to the view section.
   *
   * @return StringBuffer containing the current computer guess
   */
  public StringBuffer getCurrentGuess(){
      // Returns the stored buffer itself, not a copy.
      return this.computerGuesses[this.guessCounter];
  }


  private void generateFirstGuess() {
    // The first guess is random and may repeat colors; it is always one of the generated codes.
    Random rand = new Random();
    this.computerGuesses[0] = new StringBuffer("");
    for (int i = 0; i < this.NUM_PAGES; i++) {
      int x = rand.nextInt(this.NUM_COLORS) + 1;
      this.computerGuesses[0].append(x);
    }
  }

  /**
   * This method will be called initially and after every guess setting to
   * fetch  the  current guess count to the model and to the view to place the
   * text fields that will hold the computer guess on the right page number
   *
   * @return int representing the current guess number that is being
   * guessed by the code breaker(the computer)
   */
   public int getGuessCounter() {
     return this.guessCounter;
   }


  /**
   * This method will be called from different places when ever there is a need
   * to return the current computer guess as an array of ints not String.
   * This is a special needed case for the controller classes.
   *
   * @return an int's array containing the current guess of the computer breaker
   */
  public int[] supplyGuess() {
    int[] tempGuess = new int[this.NUM_PAGES];
    String str = new String("");
    for (int i = 0; i < tempGuess.length; i++) {
      // Each digit character becomes one int, e.g. "3517" gives {3, 5, 1, 7}.
      tempGuess[i] = Integer.parseInt(str +
              this.computerGuesses[this.guessCounter].charAt(i));
      str = "";
    }
    return tempGuess;
  }

  /**
   * This method will be called after the user(the code maker)  specify a score
   * and submits it to set the computer score instance
   *
   * @param value - int value representing the score entered
   */
  public void setComputerScore(int value) {
    // For example 21 is stored as "21" and 4 as "04". isValidScore rejects anything that is not in
    // the table, e.g. 105 becomes "105".
    this.computerScore[this.guessCounter] = new StringBuffer("");
  // the first letter of the value is representing the number of black pegs
  // the second letter is representing the number of white pegs
    this.computerScore[this.guessCounter].append(value / 10); // for hits
    this.computerScore[this.guessCounter].append(value % 10); // for pseudo_hits

  }

  /**
   * This method will be called whenever there is a need for a valid
   * score check
   * @return a  boolean representing the validity of the score, true when
   * user input is a valid score and false otehrwise
   */
  public boolean isValidScore() {
    // Must follow setComputerScore for the same counter, because that is where the buffer in this
    // slot is created.
    String compactGuess = this.computerScore[guessCounter].toString();
      for (int i = 0; i < this.POSSIBLE_SCORES.length; i++){
        if (compactGuess.equals(this.POSSIBLE_SCORES[i])) {
          return true;
        }
      }
    return false;
  }

  /**
   * This method will be called every time a guess is made to check if the
   * computer guess is correct or not
   *
   * @return a boolean representing the correct status of the guess, true if the
   * guess is correct and false otherwise
   */
  public boolean isMaxScore() {
    this.correctGuess = false;
    // Index 13 is "40", meaning all four pegs are right in color and place.
    if (this.computerScore[this.guessCounter].toString().equals(this.POSSIBLE_SCORES[13])){ // here we considered the score that
                                        // represent the max score
      this.correctGuess = true;
    }
    return this.correctGuess;
  }


  public void filteringPossibleGuesses() {
    boolean break1 = false;
    // first remove current guess from the posibleGuesses vector.
    for (int i = 0; i < this.possibleGuesses.size() && !break1; i++){
      // Each code appears only once in the list, so at most one element is removed here.
      if (this.possibleGuesses.elementAt(i).equals(this.computerGuesses[this.guessCounter].toString())){
        this.possibleGuesses.removeElementAt(i);
        break1 = true;
      }
    }
    // A score matches at most one of these branches. "40" has no branch, because the controller
    // only asks for a next guess when the score is not the maximum.
    if (this.POSSIBLE_SCORES[0].equals(this.computerScore[this.guessCounter].toString()))
      filteringCase_00();
    if (this.POSSIBLE_SCORES[1].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightColorButNotRightPosition(1);
    if (this.POSSIBLE_SCORES[2].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightColorButNotRightPosition(2);
    if (this.POSSIBLE_SCORES[3].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightColorButNotRightPosition(3);
    if (this.POSSIBLE_SCORES[4].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightColorButNotRightPosition(4);
    if (this.POSSIBLE_SCORES[5].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPosition(1);
    if (this.POSSIBLE_SCORES[9].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPosition(2);
    if (this.POSSIBLE_SCORES[12].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPosition(3);
    if (this.POSSIBLE_SCORES[6].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPositionAndRightColor(1,1);
    if (this.POSSIBLE_SCORES[7].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPositionAndRightColor(1,2);
    if (this.POSSIBLE_SCORES[8].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPositionAndRightColor(1,3);
    if (this.POSSIBLE_SCORES[10].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPositionAndRightColor(2,1);
    if (this.POSSIBLE_SCORES[11].equals(this.computerScore[this.guessCounter].toString()))
      filteringCaseForRightPositionAndRightColor(2,2);
    // An empty list means no code fits the scores given.
    if (this.possibleGuesses.isEmpty()){
      this.error = true; // something wrong has happened in the scoring
    }
    else selectNextGuess();
  }

/**
 * This case happens when there is no matching between the guess that has been
 * generated and the secret code, so the result will be "00"
 * So we should remove all the candidates that share any color with the guess.
 */

  private void filteringCase_00(){
    // remove every candidate containing a color of the current guess
    StringBuffer buff = new StringBuffer("");
    int i = 0;
    while (i < this.possibleGuesses.size()) {
      buff = new StringBuffer(this.possibleGuesses.elementAt(i).toString());
      boolean break2 = false;
      for (int counter2 = 0; counter2 < this.NUM_PAGES && !break2; counter2++) {
        for (int counter3 = 0; counter3 < this.NUM_PAGES && !break2; counter3++) {
          if (this.computerGuesses[guessCounter].charAt(counter2) == buff.charAt(counter3)) {
            this.possibleGuesses.removeElementAt(i);
            break2 = true;
          }
        } //end of for loop counter3
      } // end of for loop counter2
      // Removing an element shifts the later ones left, so the index only advances when nothing
      // was removed.
      if (!break2) i++; // else we will start from the same position we just finished at.
    } // end of while loop
  }


  /**
   * This case happens when there is a correct color guess but not in the right
   * pegs location so the result will be from {01,02,03,04}
   * We should remove all the candidates thet does not matches this pattern
   * @param _partialScore represent the parial score been entered if it was 1
   * then it is case 01 and so forth.
   */

  private void filteringCaseForRightColorButNotRightPosition(int _partialScore) {

    int i = 0;
    int countCorrectColor = 0;
    StringBuffer buff;
    while (i < this.possibleGuesses.size()) {
      buff = new StringBuffer(this.possibleGuesses.elementAt(i).toString());
      countCorrectColor = 0;
      // Counts guess/candidate pairs of the same color at different positions and stops once the
      // target is reached, so a candidate stays when it has at least _partialScore such pairs.
      // Example: guess "1123", candidate "2311", target 2: the guess's first '1' matches candidate
      // positions 2 and 3, which is enough.
      for (int counter2 = 0; counter2 < this.NUM_PAGES &&
              countCorrectColor < _partialScore; counter2++) {
        for (int counter3 = 0; counter3 < this.NUM_PAGES  &&
                countCorrectColor < _partialScore; counter3++) {
          if ((this.computerGuesses[guessCounter].charAt(counter2) ==
                  buff.charAt(counter3)) && (counter2 != counter3)){
            countCorrectColor++;
          }
        } //end of for loop counter3
      } // end of for loop counter2
      if (countCorrectColor == _partialScore) {
        i++; // then it is a correct guess, will not be removed.
      } else {
        this.possibleGuesses.removeElementAt(i);
      }
    } //end of while loop.
  }


  /**
   * This case happens whene there is a correct color and in the right
   * pegs location so the result will be from {10,20,30}
   * We should remove all the candidates thet does not matches this pattern
   * @param _partialScore represent the parial score been entered, if it was 1
   * then it is case 10 and so forth.
   */

   private void filteringCaseForRightPosition(int _partialScore) {
    int i = 0;
    int countCorrectColor = 0;
    StringBuffer buff;
    while (i < this.possibleGuesses.size()) {
      buff = new StringBuffer(this.possibleGuesses.elementAt(i).toString());
      countCorrectColor = 0;
      // Keeps candidates with at least _partialScore positions equal to the guess. Example: guess
      // "1234" with score "20": "1299" stays and "1999" is removed.
      for (int counter2 = 0; counter2 < this.NUM_PAGES &&
              countCorrectColor < _partialScore; counter2++) {

          if (this.computerGuesses[guessCounter].charAt(counter2) ==
                  buff.charAt(counter2)){
            countCorrectColor++;
          }

      } // end of for loop counter2
      if (countCorrectColor == _partialScore) {
        i++; // then it is a correct guess, will not be removed.
      } else {
        this.possibleGuesses.removeElementAt(i);
      }
    } //end of while loop.

  }


 /**
  * This case happens when there is a correct pegs(color and place) and
  * a correct color but not place,
  * so the possible results will be 11,12,13,21,22.
  * Case 11 represents 1 correct color and place and 1 correct color but not pllace
  * case 12 represents 1 correct color and place and 2 correct color but not place.
  *
  * @param _correctPegs the number of correct pegs ( color and place)
  * @param _correctColor the number of correct color ( but not place)
  */

 private void filteringCaseForRightPositionAndRightColor(int _correctPegs,
                                                         int _correctColor) {
    int i = 0;
    int countCorrectPegs = 0;
    int countCorrectColor = 0;
    StringBuffer buff;

     while (i < this.possibleGuesses.size()) {
       buff = new StringBuffer(this.possibleGuesses.elementAt(i).toString());
       countCorrectPegs = 0;
       countCorrectColor = 0;
       // Both loops keep running until both targets are reached, so one count can pass its target
       // while the other catches up; this is why the test below uses >=.
       for (int counter2 = 0; counter2 < this.NUM_PAGES &&
              (countCorrectPegs < _correctPegs || countCorrectColor < _correctColor); counter2++) {
           if (this.computerGuesses[guessCounter].charAt(counter2) ==
                  buff.charAt(counter2)) {
             countCorrectPegs++;
           }

          for (int counter3 = 0; counter3 < this.NUM_PAGES &&
                (countCorrectPegs < _correctPegs || countCorrectColor < _correctColor); counter3++) {

           if ((this.computerGuesses[guessCounter].charAt(counter2) ==
                  buff.charAt(counter3)) && (counter2 != counter3)){
             countCorrectColor++;
           }
         } //end of for loop counter3
       } // end of for loop counter2

       if ((countCorrectPegs >= _correctPegs) && (countCorrectColor >= _correctColor)) {
         i++; // then it is a correct guess.
       } else {
         this.possibleGuesses.removeElementAt(i);
       }
     } //end of while loop.

  }

  /**
   * the purpose of this instance is to find the next guess that the computer
   * will use.
   * A candidate is only chosen if, compared with every previous guess, it
   * would have produced the same score the user gave for that guess.
   */
  private void selectNextGuess() {
    boolean candidate;
    StringBuffer _lastGuess;
    // Candidates are tried in list order, each one against every guess so far, including the
    // current one.
    for (int i = 0; i < this.possibleGuesses.size(); i++) {
        candidate = true;
        _lastGuess = new StringBuffer(this.possibleGuesses.elementAt(i).toString());
        // check the candidate against every previous guess and its score
        // if any score differs, then discard this guess
        for (int counter = 0; counter <= this.guessCounter && candidate; counter++){
          candidate = isSameScore(_lastGuess, counter);
        }
        if (candidate) {
          // The counter is advanced before storing, so the new guess takes the next slot while the
          // history compared above stays intact.
          this.guessCounter++; //increment the guess counter
          this.computerGuesses[this.guessCounter] = new StringBuffer(_lastGuess.toString());
          return;
        }
    }
    // This is also set when the list is not empty but no candidate fits all the scores; the
    // counter then stays unchanged.
    this.error = true; // it means that no guess found, error.
  }

  /**
   * This method is responsible for providing the needed information to know
   * if two guesses will give the same score.
   *
   * @param _compareTo the guess that should be compared against the guesses
   * from pegs of array
   * @param guessNum the index of the previous guess to compare against
   * @return a boolean representing the status of the comparison
   */
  private boolean isSameScore(StringBuffer _compareTo, int guessNum) {
    StringBuffer _guess =
            new StringBuffer(this.computerGuesses[guessNum].toString());
    StringBuffer temp = new StringBuffer(_compareTo.toString());
    // Exact matches count 10 each and are blanked with '0' in both copies, so the color pass below
    // cannot reuse them.
    int counter = 0;
    // check if the colors are right in right position and negate it from the guess and from locations.
    for (int i = 0; i < this.NUM_PAGES; i++){
      if (this.computerGuesses[guessNum].charAt(i) == _compareTo.charAt(i)){
        counter = counter + 10;
        _guess.setCharAt(i,'0');
        temp.setCharAt(i,'0');
      }
    }

    // Each candidate peg is matched at most once, because the inner loop stops as soon as that peg
    // is blanked. When all four pegs were exact, counter is 40 and this pass is skipped.
    for (int i = 0; i < this.NUM_PAGES && counter < this.MAX_SCORE; i++){
      for (int j = 0; j < this.NUM_PAGES && temp.charAt(i) != '0'; j++){
        if (temp.charAt(i) == _guess.charAt(j)) {
          counter++;
          _guess.setCharAt(j,'0');
          temp.setCharAt(i,'0');
        }
      }
    }

    // The stored score string read as a number must equal the computed value. Example: previous
    // guess "1123" against "1312" gives 10 for the first peg plus 3 color matches, so 13, which
    // equals the score "13".
    if (counter == new Integer(this.computerScore[guessNum].toString()).intValue()){
      return true;
    } else {
      return false;
    }
  }

  /**
   * This method will be called when user selects to play as a code maker, to
   * know the current status of the instance that checks every possibility
   * whether a user entered or computer generated error it is.
   * @return a boolean indicates wether a user created error happens or not.
   */
  public boolean getError() {
    // error is cleared only by reset, so it stays set until a new instance is made.
    return this.error;
  }



}
