/*
 * Checks that RulesModel gives non-blank, distinct text for five topic names, and that a topic's
 * text is empty when the text-items resource file is missing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RulesModelTest {

  @Test
  public void eachRulesTopicHasItsOwnText() {
    RulesModel model = new RulesModel();
    Set<String> texts = new HashSet<String>();
    String[] topics = {"GameInfo", "GameOrigins", "ProgramInfo", "CodemakerRules", "CodebreakerRules"};
    for (String topic : topics) {
      model.setItem(topic);
      String text = model.getItem().toString();
      assertTrue(topic, text.trim().length() > 0);
      texts.add(text);
    }
    // The set drops duplicates, so equal sizes mean no two topics returned the same text.
    assertEquals(topics.length, texts.size());
  }

  @Test
  public void missingTextItemsGiveEmptyTopics() throws Exception {
    // The built resource is moved aside for the test, as when the file is missing.
    File items = new File(MastermindGUIApp.class.getResource("mm_textitems.txt").toURI());
    File aside = new File(items.getPath() + ".aside");
    assertTrue(items.renameTo(aside));
    try {
      RulesModel model = new RulesModel();
      model.setItem("GameInfo");
      assertEquals("", model.getItem().toString());
    } finally {
      // Restoring the file in finally puts it back even when the check fails, so later tests still
      // find it.
      assertTrue(aside.renameTo(items));
    }
  }
}
