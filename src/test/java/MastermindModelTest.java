import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Plays both modes through MastermindModel as MastermindController drives it, without its dialogs.
 */
public class MastermindModelTest {

  @Test
  public void codeBreakerScoresEachPegOnceAndWinsWithTheSecret() {
    MastermindModel model = new MastermindModel();
    model.playAsCodeBreaker = true;
    model.playGame();
    int[] secret = new int[4];
    model.getSecretCode(secret);
    // The first peg is wrong, and the secret's first color is repeated in the other three.
    int[] guess = {secret[0] % 8 + 1, secret[0], secret[0], secret[0]};
    model.setCurrentGuess(guess);
    assertEquals(referee(secret, guess), model.getScore());
    assertFalse(model.IsCorrectGuess());
    model.setCurrentGuess(secret);
    assertEquals(40, model.getScore());
    assertTrue(model.IsCorrectGuess());
    assertEquals(2, model.getCurrentPageNum());
  }

  /** blacks * 10 + whites, each peg of the guess and of the secret counted at most once */
  private static int referee(int[] secret, int[] guess) {
    int blacks = 0;
    int common = 0;
    for (int i = 0; i < 4; i++) {
      if (secret[i] == guess[i]) blacks++;
    }
    for (int color = 1; color <= 8; color++) {
      int inSecret = 0;
      int inGuess = 0;
      for (int i = 0; i < 4; i++) {
        if (secret[i] == color) inSecret++;
        if (guess[i] == color) inGuess++;
      }
      common += Math.min(inSecret, inGuess);
    }
    return blacks * 10 + common - blacks;
  }

  private static MastermindModel codeMakerGame() {
    MastermindModel model = new MastermindModel();
    model.playAsCodeMaker = true;
    model.playGame();
    return model;
  }

  @Test
  public void computerBreaksAnUnknownSecretWithinTenGuesses() {
    // The user's secret is held by a UserCodeBreaker, which scores each guess by the game's rules.
    UserCodeBreaker user = new UserCodeBreaker();
    MastermindModel model = codeMakerGame();
    for (int guesses = 1; ; guesses++) {
      assertTrue(guesses <= 10);
      model.setScore(user.getScore(model.getGuess()));
      assertTrue(model.isValidScore());
      if (model.isMaxScore()) break;
      model.getNextGuess();
      assertFalse(model.getError());
    }
  }

  @Test
  public void impossibleScoreIsNotValid() {
    MastermindModel model = codeMakerGame();
    // three black and one white
    model.setScore(31);
    assertFalse(model.isValidScore());
  }

  @Test
  public void contradictoryScoresEndInError() {
    MastermindModel model = codeMakerGame();
    // No color at all in every guess leaves no code that fits once all eight colors are ruled out.
    for (int guesses = 1; !model.getError(); guesses++) {
      assertTrue(guesses < 10);
      model.setScore(0);
      assertTrue(model.isValidScore());
      model.getNextGuess();
    }
  }
}
