/*
 * Builds a calculator applet that collects an infix expression from buttons or keys, converts it
 * to postfix and evaluates it. Button clicks reach action and key presses reach keyDown. Both turn
 * their input into one code (a digit, an operator, a parenthesis or a letter) and pass it to
 * doStuff. doStuff keeps the expression built so far in enteredCode and the number being typed in
 * displayLabel, and appends that number whenever an operator, a parenthesis or = arrives. It then
 * calls toPostfix, which reorders operators by Precedence using a stack, and, once no parenthesis
 * is open, interpretPostfix, which evaluates with an operand stack.
 */
package org.lorlaza.calculator;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Calculator applet. The expression entered with the buttons (or the keyboard) is kept in infix form, transformed
 * into postfix form and then evaluated with a stack.
 */

public class calculator extends Applet
{
  /**
   * Infix text entered so far, without the number still shown in displayLabel; negative numbers
   * are stored as "(0-x)".
   */
  String       enteredCode    = "";
  /**
   * Latest output of toPostfix, shown in postfixLabel while postfix is on.
   */
  String       postfixValue;
  /**
   * When true, the next digit or dot replaces the display instead of extending it; set after each
   * operator, parenthesis, result or clear.
   */
  boolean      newNumber      = true;
  /**
   * These three flags are toggled by clicks on infixLabel, postfixLabel and infoLabel; the first
   * two decide whether doStuff refreshes those labels.
   */
  boolean      infix          = false;
  boolean      postfix        = false;
  boolean      info           = false;
  /**
   * Number of "(" entered without a matching ")", mirrored on bparenthesis as "(=n" and blank at
   * zero.
   */
  int          parenthesisCount;

  Label        displayLabel   = new Label();
  Label        resultsTop     = new Label();
  /**
   * Each Top and Buttom label is a plain strip behind another label, offset 2 pixels up-left or
   * down-right, whose dark and light greys draw a bevelled edge.
   */
  Label        resultsButtom  = new Label();
  Label        infixLabel     = new Label();
  Label        infixTop       = new Label();
  Label        infixButtom    = new Label();
  Label        postfixLabel   = new Label();
  Label        postfixTop     = new Label();
  Label        postfixButtom  = new Label();
  Label        infoLabel      = new Label();
  Label        infoTop        = new Label();
  Label        infoButtom     = new Label();
  Button       bbackspace     = new Button();
  Button       bac            = new Button();
  Button       bc             = new Button();
  Button       b1             = new Button();
  Button       b2             = new Button();
  Button       b3             = new Button();
  Button       b4             = new Button();
  Button       b5             = new Button();
  Button       b6             = new Button();
  Button       b7             = new Button();
  Button       b8             = new Button();
  Button       b9             = new Button();
  Button       b0             = new Button();
  Button       bequal         = new Button();
  Button       bsign          = new Button();
  Button       bdot           = new Button();
  Button       bplus          = new Button();
  Button       bminus         = new Button();
  Button       btimes         = new Button();
  Button       bdivide        = new Button();
  Button       bparenthesis   = new Button();
  Button       bpower         = new Button();
  Button       bopenp         = new Button();
  Button       bclosep        = new Button();
  Button       bmodulus       = new Button();
  /**
   * These three labels form the outer frame of the whole applet.
   */
  Label        Calculator     = new Label();
  Label        CalculatorTop  = new Label();
  Label        CalculatorButtom = new Label();

  /**
   * Transforms an infix expression to its equivalent postfix expression
   * 
   * @param infixExp is the infix expression to transform
   * @return a String that represents the converted infix expression
   */

  public String toPostfix(String infixExp)
  {
    // Numbers are copied as they come, a space is placed before each operator position, and
    // operators are appended after their operands.
    String postfixExp = "";
    String value;
    int index = 0;
    // Holds "(" markers and, for each operator, a " " pushed beneath the operator itself.
    Stack operatorStack = new Stack();

    while (index < infixExp.length())
    {
      // index++ yields the old index as the start and leaves index one higher as the end, so
      // exactly one character is read per pass.
      value = infixExp.substring(index++, index);
      // Any character outside the operators and parentheses, including '.', counts as part of a
      // number and goes straight to the output, so "3.5" stays one run.
      if (!isNotDigit(value))
        postfixExp = postfixExp.concat(value);
      else if ("(".equals(value))
      {
        // "(" ranks 0 in Precedence, so operator pops stop at it.
        operatorStack.push(value);
      }
      else if (")".equals(value))
      {
        // A ")" moves operators and their space markers to the output up to the matching "(",
        // which is discarded; the ")" itself is never output.
        while (!operatorStack.empty())
        {
          if ("(".equals(operatorStack.peek()))
          {
            operatorStack.pop();
            break;
          }
          else
            postfixExp = postfixExp.concat( (String) operatorStack.pop());
        }
      }
      else if (isOperator(value))
      {
        // The space ends the preceding number so interpretPostfix sees separate tokens. For
        // "1+2*3", '+' gives "1 ". '*' finds "+" ranking 2, not above its entering 3, so it pops
        // nothing. The final drain yields "1 2 3* + ".
        postfixExp = postfixExp.concat(" ");
        // The stack holds " " under every operator, so each operator is popped with its space
        // marker, and the loop goes on to the operator beneath.
        while (!operatorStack.empty() && Precedence( (String) operatorStack.peek(), false) > Precedence(value, true))
          postfixExp = postfixExp + operatorStack.pop() + operatorStack.pop();
        // Marker first, then operator, so the operator is on top for the next Precedence check.
        operatorStack.push(" ");
        operatorStack.push(value);
      }

    }
    // Leftover items leave in stack order, each operator followed by its space marker.
    while (!operatorStack.empty())
      postfixExp = postfixExp + operatorStack.pop();
    return postfixExp;
  }

  /**
   * Evaluates a postfix expression.
   * 
   * @param postfixExp is the postfix expression to evaluate
   * @return a String that represents the result of the expression
   */
  public String interpretPostfix(String postfixExp)
  {
    Stack operandStack = new Stack();
    StringTokenizer tokens;
    double operand1, operand2;
    char operator;
    // Delimiters come back as one-character tokens, so each operator and each space arrives alone
    // and numbers arrive whole. A leading '-' would split from its digits, which is why doStuff
    // writes negatives as "(0-x)".
    tokens = new StringTokenizer(postfixExp, "+-*/^%  ", true);
    while (tokens.hasMoreTokens())
    {
      String value = tokens.nextToken();
      // StringTokenizer never returns an empty token, so charAt(0) always exists.
      operator = value.charAt(0);
      if (value.length() == 1 && isNotDigit(value))
      {
        // The right operand is on top. For "5 2 -", 2 is popped first and then 5, giving 5 - 2 =
        // 3.
        operand2 = ( (Double)operandStack.pop()).doubleValue();
        operand1 = ( (Double)operandStack.pop()).doubleValue();
        switch (operator)
        {
          case '%':
            // Java's double remainder keeps the dividend's sign, so -7 % 3 is -1.0.
            operandStack.push(new Double(operand1 % operand2));
            break;
          case '*':
            operandStack.push(new Double(operand1 * operand2));
            break;
          case '+':
            operandStack.push(new Double(operand1 + operand2));
            break;
          case '-':
            operandStack.push(new Double(operand1 - operand2));
            break;
          case '/':
            // Double division by zero gives Infinity or NaN rather than throwing.
            operandStack.push(new Double(operand1 / operand2));
            break;
          case '^':
            operandStack.push(new Double(Math.pow(operand1, operand2)));
            break;
        }
      }
      else if (value.length() == 1 && isSpace(operator));
      else
      {
        // Every other token is read as a number, such as "3.5".
        operandStack.push(Double.valueOf(value));
      }
    }
    // The value left on top is the result, formatted by String.valueOf(double), so 7 becomes
    // "7.0".
    return String.valueOf( ( (Double)operandStack.pop()).doubleValue());
  }

  /**
   * Returns the value of an operator, with respect to whether it is the one being entered or the one on top of the stack.
   * 
   * @param operator is the operator to rate
   * @param entering is true for the operator being entered, false for the operator on top of the stack
   * @return an integer that represents the priority of the opertator
   */
  private int Precedence(String operator, boolean entering)
  {
    // Ranks on the stack and when entering are 2 and 1 for + and -, 4 and 3 for * / %, and 5 and 6
    // for ^. A stacked operator is popped while its stack rank exceeds the entering rank, so in
    // "2*3+4" the entering + (1) pops the * (4).
    if ("+".equals(operator) || "-".equals(operator))
    {
      // an equal operator already on the stack ranks higher, so it is output first (left associative)
      return 2 - (entering ? 1 : 0);
    }
    else if ("*".equals(operator) || "/".equals(operator) || "%".equals(operator))
    {
      return 4 - (entering ? 1 : 0);
    }
    else if ("^".equals(operator))
    {
      return 6 - (entering ? 0 : 1); // the entering power ranks higher, so it stays right associative
    }
    // Anything that is not an operator, such as "(", ranks 0 and therefore
    // never gets popped by the loop in toPostfix.
    return 0;
  }

  /**
   * Handles button clicks in the JDK 1.0 event model, where arg is the button's label. Labels that
   * differ from the keyboard codes are mapped to the letters keyDown also produces, so doStuff
   * sees one set of codes. Returns true for buttons and false for any other target.
   */
  public boolean action(Event evt, Object arg)
  {
    if (evt.target instanceof Button)
    {
      if ("+/-".equals(arg))
        arg = "S";
      else if ("Ac".equals(arg))
        arg = "A";
      else if ("Del".equals(arg))
        arg = "D";
      else if ( ( (String)arg).startsWith("(="))
        arg = "P";

      doStuff(arg);

      return true;
    }
    return false;
  }

  /**
   * Applies one input code. Digits, dot, sign and backspace edit displayLabel. Operators,
   * parentheses, P and = move the displayed number into enteredCode and recompute postfixValue,
   * evaluating when parenthesisCount is zero. Always returns true.
   */
  public boolean doStuff(Object arg)
  {
    // An "Error" display is cleared first, so any input after a failed = starts a new number.
    if ("Error".equals(displayLabel.getText()))
    {
      displayLabel.setText("");
      newNumber = true;
    }

    if ("0".equals(arg) || "1".equals(arg) || "2".equals(arg) || "3".equals(arg) || "4".equals(arg) || "5".equals(arg) || "6".equals(arg) || "7".equals(arg) || "8".equals(arg) || "9".equals(arg))
    {
      if (newNumber)
      {
        displayLabel.setText("");
        newNumber = false;
      }
      // This branch is reached only after a "0" was typed into a fresh number, and it keeps the
      // display at "0" instead of "00".
      if ("0".equals(arg) && "0".equals(displayLabel.getText()))
      {
        if ("0".equals(arg))
          displayLabel.setText(arg.toString());
      }
      else
        displayLabel.setText(displayLabel.getText() + arg);
    }
    else if ( ( ".".equals(arg)) && (newNumber || displayLabel.getText().indexOf(".") == -1))
    {
      // A dot that starts a number shows "0."; a second dot in the same number fails the condition
      // above and is ignored.
      if (newNumber)
      {
        displayLabel.setText("0.");
        newNumber = false;
      }
      else
        displayLabel.setText(displayLabel.getText() + ".");
    }
    // Clicking the sign button(+/-)
    else if ("S".equals(arg))
    {
      // Zero is not negated, so "-0" never appears; any other text, including a shown result,
      // gains or loses a leading "-".
      if (!"0".equals(displayLabel.getText()) && !"0.0".equals(displayLabel.getText()))
      {
        if (displayLabel.getText().startsWith("-"))
          displayLabel.setText(displayLabel.getText().substring(1, displayLabel.getText().length()));
        else
          displayLabel.setText("-" + displayLabel.getText());
      }
    }
    else if ("D".equals(arg) && (displayLabel.getText().length() > 0) && !newNumber)
    {
      // Backspace only edits a number still being typed; emptying it sets newNumber so the next
      // digit starts afresh.
      displayLabel.setText(displayLabel.getText().substring(0, displayLabel.getText().length() - 1));
      if ("".equals(displayLabel.getText()))
        newNumber = true;
    }
    else if (("A".equals(arg)) && (enteredCode.length() > 0 || displayLabel.getText().length() > 0))
    {
      // All clear also zeroes the parenthesis count; postfixValue keeps its last value.
      enteredCode = "";
      displayLabel.setText("0");
      newNumber = true;
      parenthesisCount = 0;
      bparenthesis.setLabel("");
    }
    else if (("C".equals(arg)) && (displayLabel.getText().length() > 0))
    {
      // Clear entry resets only the display; enteredCode and open parentheses stay.
      displayLabel.setText("0");
      newNumber = true;
    }
    else if ("P".equals(arg))
    {
      // Closes every open parenthesis at once. It needs one open, no "(" just entered (so no empty
      // "()"), and either a number on the display or a ")" already in place.
      if (parenthesisCount > 0 && !enteredCode.endsWith("(") && (!"".equals(displayLabel.getText()) || enteredCode.endsWith(")")))
      {
        String additional = "";
        while (parenthesisCount > 0)
        {
          additional = additional + ")";
          parenthesisCount--;
        }
        bparenthesis.setLabel(parenthesisCount == 0 ? "" : "(=" + parenthesisCount);
        // After a ")" the display is blank; a "0" left there by C is dropped so no digit follows
        // the parenthesis.
        if (enteredCode.endsWith(")") && "0".equals(displayLabel.getText()))
          displayLabel.setText("");
        // Negatives become "(0-x)" so the '-' stays a binary operator: a display of "-5" adds
        // "(0-5)".
        if (displayLabel.getText().startsWith("-"))
          enteredCode += "(0" + displayLabel.getText() + ")";
        else
          enteredCode += displayLabel.getText();
        // With enteredCode "2*(3+", display "4" and one open parenthesis, this gives "2*(3+4)".
        enteredCode = enteredCode + additional;
        postfixValue = toPostfix(enteredCode);
        if (parenthesisCount == 0)
          displayLabel.setText(interpretPostfix(postfixValue));
        else
          newNumber = true;
        // The display ends blank, so a following operator appends no number after the ")".
        displayLabel.setText("");
      }
    }
    else if ("=".equals(arg))
    {
      // Appends the displayed number and evaluates the whole expression; with parentheses still
      // open it shows "Error" and enteredCode keeps the appended number.
      if (displayLabel.getText().startsWith("-"))
        enteredCode += "(0" + displayLabel.getText() + ")";
      else
        enteredCode += displayLabel.getText();
      postfixValue = toPostfix(enteredCode);
      if (parenthesisCount == 0)
      {
        // On success enteredCode is emptied and the result stays on the display, so a following
        // operator continues from it.
        enteredCode = interpretPostfix(postfixValue);
        displayLabel.setText(enteredCode);
        enteredCode = "";
        newNumber = true;
      }
      else
        displayLabel.setText("Error");
    }
    // Clicking the operator buttons(+, -, *, /, ^, %)
    else if (isOperator( (String) arg))
    {
      // An operator pressed right after another, with no digits typed since, replaces it: "3+"
      // then "*" gives "3*". An operator right after "(" is ignored by the empty branch below.
      if (newNumber && enteredCode.length() > 0 && isOperator(enteredCode.substring(enteredCode.length() - 1, enteredCode.length())))
        enteredCode = enteredCode.substring(0, enteredCode.length() - 1) + arg;
      else if (newNumber && enteredCode.length() > 0 && "(".equals(enteredCode.substring(enteredCode.length() - 1, enteredCode.length())));
      else
      {
        // Otherwise the displayed number is appended and the expression so far is evaluated as a
        // running total. "2+3" then "*" shows "5.0" and leaves "2+3*".
        if (displayLabel.getText().startsWith("-"))
          enteredCode += "(0" + displayLabel.getText() + ")";
        else
          enteredCode += displayLabel.getText();
        // Evaluate as much of the infix expression as possible
        postfixValue = toPostfix(enteredCode);
        // Inside open parentheses the partial expression is not evaluated, so the display is
        // blanked instead.
        if (parenthesisCount == 0)
          displayLabel.setText(interpretPostfix(postfixValue));
        else
          displayLabel.setText("");
        newNumber = true;
        enteredCode += arg.toString();
      }
    }
    else if ("(".equals(arg))
    {
      // "(" is accepted right after an operator or another "(" with no number typed since. It is
      // also accepted at the very start, since the second half reduces to enteredCode empty and a
      // display of "" or "0".
      if ( ( (
          newNumber && enteredCode.length() > 0 && (isOperator(enteredCode.substring(enteredCode.length() - 1,
          enteredCode.length())) || enteredCode.endsWith("("))) || !(enteredCode.length() != 0 || (!"".equals(displayLabel.getText()) && !"0".equals(displayLabel.getText())))))
      {
        // Pre-increment, so the first "(" labels the button "(=1".
        bparenthesis.setLabel("(=" + ( ++parenthesisCount));
        enteredCode += arg.toString();
        displayLabel.setText("");
        newNumber = true;
      }
    }
    else if (")".equals(arg))
    {
      // ")" needs an open parenthesis and either a typed number after something other than "(", or
      // a ")" just before; && binds before ||, and the rule keeps "()" from forming.
      if (parenthesisCount > 0 && (!enteredCode.endsWith("(") && !"".equals(displayLabel.getText()) || enteredCode.endsWith(")")))
      {
        parenthesisCount--;
        bparenthesis.setLabel(parenthesisCount == 0 ? "" : "(=" + parenthesisCount);
        if (displayLabel.getText().startsWith("-"))
          enteredCode += "(0" + displayLabel.getText() + ")";
        else
          enteredCode += displayLabel.getText();
        enteredCode += arg.toString();
        postfixValue = toPostfix(enteredCode);
        if (parenthesisCount == 0)
          displayLabel.setText(interpretPostfix(postfixValue));
        else
          newNumber = true;
        displayLabel.setText("");

      }
    }

    // The visible panes are refreshed after every input, even when no case matched.
    if (infix)
      infixLabel.setText(enteredCode);
    if (postfix)
      postfixLabel.setText(postfixValue);
    return true;
  }

  /**
   * Getter method for applet information
   * 
   * @return applet information
   */
  public String getAppletInfo()
  {
    // The octal escapes \015\012 end each line with carriage return and line feed; init prints
    // this text to standard output.
    return ("Name: Infix/Posfix Calculator 1.0 \015\012" + "Author: Sample Author \015\012" + "Copyright: Copyright (c) 1998 (GPL) \015\012" + "Author: Sample Author \015\012" + "Date: October 15th 1998 \015\012"
        + "Description:  http://calc.example \015\012" + "Shortcut keys: 0-9, ., +, -, *, /, = {Enter key}, ( {Page Up key}, ) {Page Down key}, \015\012" + "%[mod], S[ign] {Insert key}, A[c] {Home key}, C {Delete key}, \015\012"
        + "D[elete] {Backspace key}, P[arenthesis close all] {End key} \015\012");
  }

  // Handle key events
  public boolean keyDown(Event e, int key)
  {
    // Insert, Home, Delete, Backspace, Page Up, Page Down, End and Enter map to the button codes.
    // Any other key passes its character through, so digits, operators and capital S, A, C, D and
    // P work directly. Other keys give strings that match no case. Always returns true.
    String action = "";
    if (key == Event.INSERT)
      action = "S";
    else if (key == Event.HOME)
      action = "A";
    else if (key == Event.DELETE)
      action = "C";
    else if (key == Event.BACK_SPACE)
      action = "D";
    else if (key == Event.PGUP)
      action = "(";
    else if (key == Event.PGDN)
      action = ")";
    else if (key == '.')
      action = ".";
    else if (key == Event.END)
      action = "P";
    else if (key == Event.ENTER)
      action = "=";
    else
      action = new Character( (char)key).toString();
    doStuff(action);
    return true;
  }

  /**
   * Checks to determine whether a string is an operator or a parenthesis
   * 
   * @param operator is the string to check
   * @return true if the string is an operator, or a parenthesis
   */
  private boolean isNotDigit(String operator)
  {
    // True for the six operators and both parentheses; toPostfix treats every other character, '.'
    // included, as part of a number.
    if ("+".equals(operator) || "-".equals(operator) || "*".equals(operator) || "/".equals(operator) || "^".equals(operator) || "%".equals(operator) || "(".equals(operator) || ")".equals(operator))
      return true;
    return false;
  }

  /**
   * Checks to determine whether a string is an operator
   * 
   * @param operator is the string to check
   * @return true if the string is an operator
   */
  private boolean isOperator(String operator)
  {
    // The same set without parentheses, used to recognise binary operators in toPostfix and
    // doStuff.
    if ("+".equals(operator) || "-".equals(operator) || "*".equals(operator) || "/".equals(operator) || "^".equals(operator) || "%".equals(operator))
      return true;
    return false;
  }

  /**
   * Checks to determine whether a character is a space
   * 
   * @param operator is the character to check
   * @return true if the character is a space
   */
  private boolean isSpace(char operator)
  {
    // Used only to skip the spacer tokens in interpretPostfix.
    return operator == ' ';
  }

  /**
   * Toggles info and swaps the greys of infoTop and infoButtom, so the strip looks pressed while
   * info is on and raised while off.
   */
  void infoLabel_MouseClick(MouseEvent event)
  {
    info = !info;
    if (!info)
      infoLabel.setText(" Copyright © 1998, Sample Author.  Version 1.0.");
    else
      infoLabel.setText(" Check out my webpage: http://calc.example");
    infoTop.setBackground((info ? new Color(96, 96, 96) : new Color(211, 211, 211)));
    infoButtom.setBackground((info ? new Color(211, 211, 211) : new Color(96, 96, 96)));
  }

  public void init()
  {
    System.out.println(getAppletInfo());
    // With no layout manager, each component is placed by setBounds in pixels inside the 300 by
    // 400 area.
    setLayout(null);
    setSize(300, 400);
    displayLabel.setText("0");
    displayLabel.setAlignment(Label.RIGHT);
    setFont(new Font("TimesRoman", Font.PLAIN, 12));
    setBackground(Color.lightGray);

    // This replaces the label set up above, so only the settings from here on take effect.
    displayLabel = new Label("0", Label.RIGHT);
    // The display spans x 10 to 290 and y 15 to 45.
    displayLabel.setBounds(10, 15, 280, 30);
    resultsTop.setAlignment(Label.RIGHT);
    displayLabel.setFont(new Font("Dialog", Font.PLAIN, 25));
    displayLabel.setForeground(Color.black);
    displayLabel.setBackground(Color.white);
    // AWT draws components added earlier above later ones, so each label is added before the
    // strips that frame it, and the outer frame is added last.
    add(displayLabel);

    // This sits 2 pixels up and left of the display, forming a dark edge. resultsButtom below
    // gives the light edge.
    resultsTop = new Label("", Label.RIGHT);
    resultsTop.setBounds(8, 13, 282, 32);
    resultsButtom.setAlignment(Label.RIGHT);
    resultsTop.setFont(new Font("Dialog", Font.PLAIN, 25));
    resultsTop.setBackground(new Color(96, 96, 96));
    add(resultsTop);

    resultsButtom = new Label("", Label.RIGHT);
    resultsButtom.setBounds(10, 15, 282, 32);
    infixLabel.setText("   Click here to show/hide infix expesion.");
    resultsButtom.setFont(new Font("Dialog", Font.PLAIN, 25));
    resultsButtom.setBackground(new Color(211, 211, 211));
    add(resultsButtom);
    infixLabel = new Label("   Click here to show/hide infix expesion.");
    infixLabel.setBounds(15, 57, 270, 16);
    add(infixLabel);
    // The hand cursor marks the three text labels that toggle on click.
    infixLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    infixTop = new Label("");
    infixTop.setBounds(13, 55, 272, 18);
    infixTop.setBackground(new Color(211, 211, 211));
    add(infixTop);

    infixButtom = new Label("");
    infixButtom.setBounds(15, 57, 272, 18);
    postfixLabel.setText(" Click here to show/hide postfix expesion.");
    infixButtom.setBackground(new Color(96, 96, 96));
    add(infixButtom);
    postfixLabel = new Label(" Click here to show/hide postfix expesion.");
    postfixLabel.setBounds(15, 342, 270, 16);
    add(postfixLabel);
    postfixLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    postfixTop = new Label("");
    postfixTop.setBounds(13, 340, 272, 18);
    postfixTop.setBackground(new Color(211, 211, 211));
    add(postfixTop);

    postfixButtom = new Label("");
    postfixButtom.setBounds(15, 342, 272, 18);
    infoLabel.setText(" Copyright © 1998, Sample Author.  Version 1.0.");
    postfixButtom.setBackground(new Color(96, 96, 96));
    add(postfixButtom);
    infoLabel = new Label(" Copyright © 1998, Sample Author.  Version 1.0.");
    infoLabel.setBounds(15, 372, 270, 16);
    add(infoLabel);
    infoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    infoTop = new Label("");
    infoTop.setBounds(13, 370, 272, 18);
    infoTop.setBackground(new Color(211, 211, 211));
    add(infoTop);

    infoButtom = new Label("");
    infoButtom.setBounds(15, 372, 272, 18);
    infoButtom.setBackground(new Color(96, 96, 96));
    add(infoButtom);

    // Buttons sit on a grid, 45 by 35 pixels with 12-pixel gaps. Columns are at x 13, 70, 127, 184
    // and 241, and rows at y 96, 143, 190, 237 and 284.
    bbackspace = new Button();
    bbackspace.setActionCommand("button");
    bbackspace.setLabel("Del");
    bbackspace.setBounds(13, 96, 45, 35);
    bbackspace.setFont(new Font("Dialog", Font.PLAIN, 18));
    add(bbackspace);
    bbackspace.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bac = new Button();
    bac.setActionCommand("button");
    bac.setLabel("Ac");
    bac.setBounds(70, 96, 45, 35);
    bac.setFont(new Font("Dialog", Font.PLAIN, 18));
    bac.setForeground(Color.white);
    bac.setBackground(Color.red);
    add(bac);
    bac.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bc = new Button();
    bc.setActionCommand("button");
    bc.setLabel("C");
    bc.setBounds(127, 96, 45, 35);
    bc.setFont(new Font("Dialog", Font.PLAIN, 18));
    bc.setForeground(Color.white);
    bc.setBackground(Color.red);
    add(bc);
    bc.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b1 = new Button();
    b1.setActionCommand("button");
    b1.setLabel("1");
    b1.setBounds(13, 237, 45, 35);
    b1.setFont(new Font("Dialog", Font.PLAIN, 18));
    b1.setForeground(Color.blue);
    add(b1);
    b1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b2 = new Button();
    b2.setActionCommand("button");
    b2.setLabel("2");
    b2.setBounds(70, 237, 45, 35);
    b2.setFont(new Font("Dialog", Font.PLAIN, 18));
    b2.setForeground(Color.blue);
    add(b2);
    b2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b3 = new Button();
    b3.setActionCommand("button");
    b3.setLabel("3");
    b3.setBounds(127, 237, 45, 35);
    b3.setFont(new Font("Dialog", Font.PLAIN, 18));
    b3.setForeground(Color.blue);
    add(b3);
    b3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b4 = new Button();
    b4.setActionCommand("button");
    b4.setLabel("4");
    b4.setBounds(13, 190, 45, 35);
    b4.setFont(new Font("Dialog", Font.PLAIN, 18));
    b4.setForeground(Color.blue);
    add(b4);
    b4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b5 = new Button();
    b5.setActionCommand("button");
    b5.setLabel("5");
    b5.setBounds(70, 190, 45, 35);
    b5.setFont(new Font("Dialog", Font.PLAIN, 18));
    b5.setForeground(Color.blue);
    add(b5);
    b5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b6 = new Button();
    b6.setActionCommand("button");
    b6.setLabel("6");
    b6.setBounds(127, 190, 45, 35);
    b6.setFont(new Font("Dialog", Font.PLAIN, 18));
    b6.setForeground(Color.blue);
    add(b6);
    b6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b7 = new Button();
    b7.setActionCommand("button");
    b7.setLabel("7");
    b7.setBounds(13, 143, 45, 35);
    b7.setFont(new Font("Dialog", Font.PLAIN, 18));
    b7.setForeground(Color.blue);
    add(b7);
    b7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b8 = new Button();
    b8.setActionCommand("button");
    b8.setLabel("8");
    b8.setBounds(70, 143, 45, 35);
    b8.setFont(new Font("Dialog", Font.PLAIN, 18));
    b8.setForeground(Color.blue);
    add(b8);
    b8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b9 = new Button();
    b9.setActionCommand("button");
    b9.setLabel("9");
    b9.setBounds(127, 143, 45, 35);
    b9.setFont(new Font("Dialog", Font.PLAIN, 18));
    b9.setForeground(Color.blue);
    add(b9);
    b9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    b0 = new Button();
    b0.setActionCommand("button");
    b0.setLabel("0");
    b0.setBounds(13, 284, 45, 35);

    bequal.setActionCommand("button");
    bequal.setLabel("=");
    bequal.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    add(bequal);
    bequal.setForeground(Color.black);
    bequal.setFont(new Font("Dialog", Font.PLAIN, 18));
    bequal.setBounds(241, 284, 45, 35);
    b0.setFont(new Font("Dialog", Font.PLAIN, 18));
    b0.setForeground(Color.blue);
    add(b0);
    b0.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bsign = new Button();
    bsign.setActionCommand("button");
    bsign.setLabel("+/-");
    bsign.setBounds(70, 284, 45, 35);
    bsign.setFont(new Font("Dialog", Font.PLAIN, 18));
    bsign.setForeground(Color.blue);
    add(bsign);
    bsign.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bdot = new Button();
    bdot.setActionCommand("button");
    bdot.setLabel(".");
    bdot.setBounds(127, 284, 45, 35);
    bdot.setFont(new Font("Dialog", Font.PLAIN, 18));
    bdot.setForeground(Color.blue);
    add(bdot);
    bdot.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bplus = new Button();
    bplus.setActionCommand("button");
    bplus.setLabel("+");
    bplus.setBounds(184, 284, 45, 35);
    bplus.setFont(new Font("Dialog", Font.PLAIN, 18));
    bplus.setForeground(Color.red);
    add(bplus);
    bplus.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bminus = new Button();
    bminus.setActionCommand("button");
    bminus.setLabel("-");
    bminus.setBounds(184, 237, 45, 35);
    bminus.setFont(new Font("Dialog", Font.PLAIN, 18));
    bminus.setForeground(Color.red);
    add(bminus);
    bminus.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    btimes = new Button();
    btimes.setActionCommand("button");
    btimes.setLabel("*");
    btimes.setBounds(184, 190, 45, 35);
    btimes.setFont(new Font("Dialog", Font.PLAIN, 18));
    btimes.setForeground(Color.red);
    add(btimes);
    btimes.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bdivide = new Button();
    bdivide.setActionCommand("button");
    bdivide.setLabel("/");
    bdivide.setBounds(184, 143, 45, 35);
    bdivide.setFont(new Font("Dialog", Font.PLAIN, 18));
    bdivide.setForeground(Color.red);
    add(bdivide);
    bdivide.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    // bparenthesis gets no label here, so it starts blank; doStuff sets it to "(=n" while
    // parentheses are open.
    bparenthesis = new Button();
    bparenthesis.setActionCommand("button");
    bparenthesis.setBounds(241, 143, 45, 35);
    bparenthesis.setFont(new Font("Dialog", Font.PLAIN, 18));
    bparenthesis.setForeground(Color.black);
    add(bparenthesis);
    bparenthesis.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bpower = new Button();
    bpower.setActionCommand("button");
    bpower.setLabel("^");
    bpower.setBounds(241, 190, 45, 35);
    bpower.setFont(new Font("Dialog", Font.PLAIN, 18));
    bpower.setForeground(Color.red);
    add(bpower);
    bpower.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bopenp = new Button();
    bopenp.setActionCommand("button");
    bopenp.setLabel("(");
    bopenp.setBounds(184, 96, 45, 35);
    bopenp.setFont(new Font("Dialog", Font.PLAIN, 18));
    add(bopenp);
    bopenp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bclosep = new Button();
    bclosep.setActionCommand("button");
    bclosep.setLabel(")");
    bclosep.setBounds(241, 96, 45, 35);
    bclosep.setFont(new Font("Dialog", Font.PLAIN, 18));
    add(bclosep);
    bclosep.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    bmodulus = new Button();
    bmodulus.setActionCommand("button");
    bmodulus.setLabel("%");
    bmodulus.setBounds(241, 237, 45, 35);
    bmodulus.setFont(new Font("Dialog", Font.PLAIN, 18));
    bmodulus.setForeground(Color.red);
    add(bmodulus);
    bmodulus.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    // Calculator covers x 4 to 296 and y 4 to 396. The dark CalculatorTop reaches to 300 by 400,
    // leaving a dark strip on the right and bottom. The light CalculatorButtom shows at the left
    // and top.
    Calculator.setAlignment(Label.RIGHT);
    add(Calculator);
    Calculator.setFont(new Font("Dialog", Font.PLAIN, 25));
    Calculator.setBounds(4, 4, 292, 392);

    CalculatorTop.setAlignment(Label.RIGHT);

    CalculatorTop = new Label("", Label.RIGHT);
    CalculatorTop.setBounds(4, 4, 296, 396);

    CalculatorButtom.setAlignment(Label.RIGHT);

    CalculatorTop.setFont(new Font("Dialog", Font.PLAIN, 25));
    CalculatorTop.setBackground(new Color(96, 96, 96));
    add(CalculatorTop);

    CalculatorButtom = new Label("", Label.RIGHT);
    // This outermost frame spans the full 300 by 400 area set by setSize in init.
    CalculatorButtom.setBounds(0, 0, 300, 400);

    CalculatorButtom.setFont(new Font("Dialog", Font.PLAIN, 25));
    CalculatorButtom.setBackground(new Color(211, 211, 211));
    add(CalculatorButtom);

    // One listener serves all three clickable labels and dispatches by event source.
    SymMouse aSymMouse = new SymMouse(this);
    infixLabel.addMouseListener(aSymMouse);
    postfixLabel.addMouseListener(aSymMouse);
    infoLabel.addMouseListener(aSymMouse);
  }

  /**
   * Routes clicks from the three text labels to the matching handler on the applet it was built
   * with, and ignores clicks from anything else. As a static nested class it reaches the applet
   * only through owner.
   */
  static class SymMouse extends MouseAdapter
  {
    private final calculator owner;
    SymMouse(calculator adaptee)
    {
      owner = adaptee;
    }
    public void mouseClicked(MouseEvent event)
    {
      Object object = event.getSource();
      if (object == owner.infixLabel)
        owner.infixLabel_MouseClick(event);
      else if (object == owner.postfixLabel)
        owner.postfixLabel_MouseClick(event);
      else if (object == owner.infoLabel)
        owner.infoLabel_MouseClick(event);
    }
  }

  /**
   * Toggles the infix pane between its prompt and the current enteredCode and swaps its border
   * greys; while it is on, doStuff refreshes the text after each input.
   */
  void infixLabel_MouseClick(MouseEvent event)
  {
    infix = !infix;
    if (!infix)
      infixLabel.setText("   Click here to show/hide infix expesion.");
    else
      infixLabel.setText(enteredCode);
    infixTop.setBackground((infix ? new Color(96, 96, 96) : new Color(211, 211, 211)));
    infixButtom.setBackground((infix ? new Color(211, 211, 211) : new Color(96, 96, 96)));
  }

  /**
   * Does the same for the postfix pane, showing postfixValue as last computed.
   */
  void postfixLabel_MouseClick(MouseEvent event)
  {
    postfix = !postfix;
    if (!postfix)
      postfixLabel.setText(" Click here to show/hide postfix expesion.");
    else
      postfixLabel.setText(postfixValue);
    postfixTop.setBackground((postfix ? new Color(96, 96, 96) : new Color(211, 211, 211)));
    postfixButtom.setBackground((postfix ? new Color(211, 211, 211) : new Color(96, 96, 96)));
  }
}
