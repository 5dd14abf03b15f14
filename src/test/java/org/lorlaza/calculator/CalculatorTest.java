/*
 * Drives the calculator applet through its own entry points. setUp calls init() before every test
 * so the buttons and labels exist, then helpers deliver button actions, key presses and label
 * clicks. Assertions read the display label, the parenthesis button's label and the infix, postfix
 * and info labels. operatorRules skips the UI and calls toPostfix and interpretPostfix directly.
 */
package org.lorlaza.calculator;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Label;
import java.awt.event.MouseEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet as its host does: init(), then button clicks, keys and label clicks.
 */
public class CalculatorTest
{
  private calculator calc;

  @Before
  public void setUp()
  {
    calc = new calculator();
    // press depends on this call, because it searches the components that init() adds.
    calc.init();
  }

  /** Clicks the buttons that init() made, by their labels. */
  private void press(String... labels)
  {
    for (String label : labels)
    {
      Button button = null;
      // If two buttons share a label, the last one found is the one pressed.
      for (Component component : calc.getComponents())
        if (component instanceof Button && label.equals( ((Button) component).getLabel()))
          button = (Button) component;
      // A missing label fails the test instead of being skipped.
      if (button == null)
        throw new AssertionError("no button labelled " + label);
      // The event's argument is the button's label, so action receives the label twice, once
      // inside the event and once as its second argument.
      calc.action(new Event(button, Event.ACTION_EVENT, button.getLabel()), button.getLabel());
    }
  }

  private void keys(int... keys)
  {
    for (int key : keys)
      calc.keyDown(new Event(calc, Event.KEY_PRESS, null), key);
  }

  private void click(Label label)
  {
    // Dispatching through the label runs the mouse listeners registered on it, using one click
    // with no modifiers.
    label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
  }

  private void assertDisplay(String expected)
  {
    assertEquals(expected, calc.displayLabel.getText());
  }

  @Test
  public void entersANumber()
  {
    press("0", "0");
    assertDisplay("0");
    // The second "." is expected to be ignored.
    press("C", "1", "2", ".", "5", ".");
    assertDisplay("12.5");
    press("Del");
    assertDisplay("12.");
    press("+/-");
    assertDisplay("-12.");
    press("C");
    assertDisplay("0");
  }

  @Test
  public void calculatesWithPrecedenceAndARunningTotal()
  {
    // Multiplication binds first: 3+4*2 = 3+8 = 11.0.
    press("3", "+", "4", "*", "2", "=");
    assertDisplay("11.0");
    // Pressing "*" shows the running total 3+4 = 7.0.
    press("3", "+", "4", "*");
    assertDisplay("7.0");
    // The "-" replaces the pending "*", because 3+4-2 = 5.0.
    press("-", "2", "=");
    assertDisplay("5.0");
  }

  @Test
  public void groupsWithParentheses()
  {
    press("(", "3", "+", "4", ")", "*", "2", "=");
    assertDisplay("14.0");
    press("Ac", "(", "(", "2", "+", "3", "(=2");
    assertEquals("", calc.bparenthesis.getLabel());
    press("*", "2", "=");
    assertDisplay("10.0");
    press("Ac", "(", "5", "-", "0", "(=1", "=");
    assertDisplay("5.0");
    // An unclosed parenthesis makes "=" show Error, and the open count survives the next digit
    // until Ac.
    press("Ac", "(", "1", "=");
    assertDisplay("Error");
    press("5");
    assertDisplay("5");
    assertEquals("(=1", calc.bparenthesis.getLabel());
    press("Ac");
    assertEquals("", calc.bparenthesis.getLabel());
    press("2", "=");
    assertDisplay("2.0");
  }

  @Test
  public void keysDoWhatTheirButtonsDo()
  {
    keys('1', '2', Event.BACK_SPACE);
    assertDisplay("1");
    keys(Event.INSERT);
    assertDisplay("-1");
    keys(Event.DELETE);
    assertDisplay("0");
    // PGUP, PGDN and ENTER stand for "(", ")" and "=", so (3+4)*2 = 14.0.
    keys(Event.PGUP, '3', '+', '4', Event.PGDN, '*', '2', Event.ENTER);
    assertDisplay("14.0");
    keys(Event.HOME, Event.PGUP, '2', Event.HOME);
    assertEquals("", calc.bparenthesis.getLabel());
    keys(Event.PGUP, '2', '-', '5', Event.END, Event.ENTER);
    assertDisplay("-3.0");
  }

  private void assertToggles(Label label, Label top, Label buttom, String shown)
  {
    String first = label.getText();
    Color topColour = top.getBackground();
    Color buttomColour = buttom.getBackground();
    // One click shows the text and swaps the two colours, and a second click restores both.
    click(label);
    assertEquals(shown, label.getText());
    assertEquals(buttomColour, top.getBackground());
    assertEquals(topColour, buttom.getBackground());
    click(label);
    assertEquals(first, label.getText());
    assertEquals(topColour, top.getBackground());
    assertEquals(buttomColour, buttom.getBackground());
  }

  @Test
  public void labelsShowAndHideTheirText()
  {
    press("3", "+", "4", "*");
    assertToggles(calc.infixLabel, calc.infixTop, calc.infixButtom, "3+4*");
    assertToggles(calc.postfixLabel, calc.postfixTop, calc.postfixButtom, "3 4+ ");
    assertToggles(calc.infoLabel, calc.infoTop, calc.infoButtom, " Check out my webpage: http://calc.example");
  }

  @Test
  public void operatorRules()
  {
    // 2^3^2 = 2^9 = 512 shows that "^" groups to the right, while 8-2-1 = 5 and 8/4/2 = 1 group to
    // the left.
    String[][] cases = { {"2+3*4", "14.0"}, {"2*3^2", "18.0"}, {"2^3^2", "512.0"}, {"8-2-1", "5.0"}, {"8/4/2", "1.0"}, {"7%4", "3.0"}};
    for (String[] c : cases)
      assertEquals(c[0], c[1], calc.interpretPostfix(calc.toPostfix(c[0])));
  }

  @Test
  public void appliesAnOperatorUnderAnotherInOrder()
  {
    // Expected result: 2-12+5 = -5.0.
    press("2", "-", "3", "*", "4", "+", "5", "=");
    assertDisplay("-5.0");
  }

  @Test
  public void startsANumberWithADot()
  {
    // A dot typed right after an operator starts 0.5, so 3+0.5 = 3.5.
    press("3", "+", ".", "5", "=");
    assertDisplay("3.5");
  }
}
