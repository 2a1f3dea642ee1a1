/*
 * Parses LTL formula text into trees of expression nodes, rewrites conjunctions over composite
 * propositions into larger trees, and builds the formula string for a Property. str2expression
 * splits a string at its first or last breakable binary operator and recurses on each side.
 * canBreakExpression rejects an operator that lacks an operand or sits inside parentheses. Leading
 * !, X, <> and [] produce unary nodes. The expand methods and
 * special_mark_last_max_propositional_formula work on the integer type codes that getLTLFormula
 * assigns when it maps a Property's scope and pattern names to the pattern builder classes.
 */
package sydetor.generator.LTL;

import java.util.ArrayList;

import sydetor.model.pattern.Absence;
import sydetor.model.pattern.Existence;
import sydetor.model.pattern.Pattern;
import sydetor.model.pattern.Precedence;
import sydetor.model.pattern.Response;
import sydetor.model.pattern.StrictPrecedence;
import sydetor.model.property.Property;
import sydetor.model.proposition.CompositePropositions;
import sydetor.model.proposition.Proposition;
import sydetor.model.scope.AfterL;
import sydetor.model.scope.AfterLuntilR;
import sydetor.model.scope.BeforeR;
import sydetor.model.scope.BetweenLandR;
import sydetor.model.scope.Scope;

/**
 * Every member except getLTLFormula is static; getLTLFormula needs an instance but reads no
 * instance state.
 */
public class Parser  {
	/**
	 * debug gates the coarse trace printing in str2expression, and debug_more gates the finer
	 * per-step messages in both parsing methods; with both false the parsers print nothing except
	 * their error lines.
	 */
	static boolean debug = false;
	static boolean debug_more = false;
		
	/* This method checks if an LTL formula (stored as a String) can be
	 * broken into parts around the operator at location loc.
	 */
	public static boolean canBreakExpression(String text, int loc, operator_t op)
	{
		// Runs four checks in order and returns false at the first failure: some non-blank
		// character before loc, balanced parentheses in text[0, loc), some non-blank character
		// from loc+2 on, and balanced parentheses from op.getLocationEnd() on. Example "(a AND b)
		// OR c": OR at 10 has "(a AND b) " before it (balanced) and " c" after it, so it is
		// breakable; AND at 3 has "(a " before it with one open parenthesis, so it is not.
		int i;
		boolean char_found = false;
		int parentesis = 0;
		
		if (text == null) System.out.println("ERROR: You're trying to break a NULL expression!");
		
		final int strLength = text.length();
		
		if (debug_more) System.out.println("Can I breakExpression \""+text+"\" operator \""+op.getName()+"\"");
		
		/* Are there printable characters before the operator? */
		for(i = 0; i < loc; i++)
		{
			// Only space and tab count as blank here; any other character, including a newline,
			// counts as an operand character.
			if ( (text.charAt(i) != ' ') && (text.charAt(i) != '\t')) char_found = true;

		}
		// char_found is reset so the same flag can be reused by the scan after the operator.
		if ( char_found == false ) return false;
		else char_found = false;
		
		/* Are there any unbalanced parentesis before the operator? */
		for(i = 0; i < loc; i++)
		{
			if (text.charAt(i) == '(') parentesis++;
			if (text.charAt(i) == ')') parentesis--;
		}
		// A non-zero count means the operator lies inside an open group, and splitting there would
		// cut a parenthesised operand in two.
		if (parentesis != 0) return false;

		/* Are there printable characters after the operator? */
		for(i = loc+2; i < strLength; i++)
		{
			// The scan starts two characters past the operator's first character for every
			// operator kind, while the parenthesis scan below starts at the operator's recorded
			// end.
			if ( (text.charAt(i) != ' ') && (text.charAt(i) != '\t')) char_found = true;

		}
		if ( char_found == false ) return false;
		else char_found = false;
		
		/* Are there any unbalanced parentesis after the operator? */
		for(i = op.getLocationEnd(); i < strLength; i++)
		{
			if (text.charAt(i) == '(') parentesis++;
			if (text.charAt(i) == ')') {
				parentesis--;
			}
		}
		// parentesis is already known to be zero on entry to this scan, so this test checks the
		// suffix's balance alone.
		if (parentesis != 0) return false;
		
		return true;
	}
	
	public static expression str2CPexpression(CompositeProposition CP)
	{
		// Parses the composite proposition's name with direction 0 (first breakable operator). It
		// then stores CP's operator type on the result, which
		// special_mark_last_max_propositional_formula later switches on.
		expression e = str2expression(CP.getName(), 0);
		e.typeOfCompositeProposition = CP.op.getType();
		return e;
	}
	
	public static expression str2CPexpression(CompositeProposition CP, int direction)
	{
		// Same as the one-argument form, but the caller picks the scan direction; 1 splits at the
		// last breakable operator instead of the first.
		expression e = str2expression(CP.getName(), direction);
		e.typeOfCompositeProposition = CP.op.getType();
		return e;
	}

	public static expression str2expression(String text)
	{
		// Direction 0 means the formula is split at its first breakable operator.
		return str2expression(text,0);
	}
	
	/* This method parses an LTL formula (stored as a String) and breaks it into simpler 
	 * expressions around the first operator that has printable characters before and after it.
	 * 
	 *    - The operands to the left and the right of the operator are parsed recursively.
	 *    
	 *    - A formula starting with !, X, <> or [] becomes a unitary expression whose
	 *      operand is parsed recursively.
	 */
	public static expression str2expression(String text, int direction)
	{
		// Works in three steps: strip one enclosing parenthesis pair, find the main operator in
		// the requested direction, then build a node and parse its operands recursively. Each
		// recursive call uses direction 0, whatever direction the caller passed.
		String leftStr, rightStr;
		int i, j, par_start, par_end, op_location, parentesis;
		expression e, e1, temp1, temp2;
		boolean has_parentesis, remove;
		operator_t op;
		int len = text.length();
		op = new operator_t();
		
		
		// The value -1 marks a position or operator that has not been found yet.
		parentesis = 0;
		par_start = -1;
		par_end = -1;
		op_location = -1;
		has_parentesis = false;
		
		if (debug) System.out.println("Analyzing expression = "+text+" len="+len);
		
		/* Check if we start with a parentesis */
		for(i=0; i < len; i++)
		{
			// Leading blanks are skipped; the break at the bottom of this loop means only the
			// first non-blank character is examined.
			if ( (text.charAt(i) == ' ') || (text.charAt(i) == '\t')) continue;
			if (text.charAt(i) == '(') {
				par_start = i;
				if (debug_more) System.out.println("Found parentesis at "+i);
				
				
				// The inner scan starts at the opening parenthesis and counts nesting until it
				// reaches the close parenthesis that balances it.
				remove = true;
				/* If this opening parenthesis has its corresponding ending parenthesis at the end
				 * of the formula, then we can remove the parenthesis from the string
				 */
				for(j=i; (remove == true) && (j < len); j++)
				{
					if ( (text.charAt(j) == ' ') || (text.charAt(j) == '\t')) continue;
					else if ( text.charAt(j) == '(')
					{ 
						parentesis++;
						if (debug_more) System.out.println("  Found opening parentesis at "+j);
					}
					else if ( text.charAt(j) == ')')
					{
						parentesis--;
						if (parentesis < 0) {
							if (debug_more) System.out.println("Cannot remove parenthesis because first close is unbalanced"+j);
							remove = false;
							break;
						}
						
						if (debug_more) System.out.println(" Found closing parenthesis at "+j+" parenthesis = "+parentesis);
						// Depth zero means j is the partner of the first open parenthesis. Example
						// "(a OR b)" ends at that partner, so the pair is removed. "(a) AND (b)"
						// closes its first group at 2 but " AND (b)" follows, so the pair stays
						// and AND is found later at top level.
						if (parentesis == 0) {
							par_end = j;
							// Cannot have any printable character after the par_end 
							remove = true;
							// Any non-blank character after the matching close parenthesis cancels
							// the removal.
							for( int k = j+1; k < len; k++ ) {
								if ( (text.charAt(k) == ' ') || (text.charAt(k) == '\t')) continue;
								if (debug_more) System.out.println("Cannot remove parentesis "+j);
								remove = false;
								break;
							}
							
							break;
						}
					}
				}
				
				
				if ( remove == true ) { // Then the left and right parenthesis can be removed
					// The parentheses are overwritten with spaces instead of being cut out, so the
					// length and every index stay the same, and len and the operator positions
					// found below still apply to text.
					char[] chars = text.toCharArray();
					chars[par_end] = ' ';
					chars[par_start] = ' ';
					text = new String(chars);
					if (debug_more) System.out.println("Without parentesis: "+text);
					
					// Records the stripped pair; the flag is copied onto whichever node this call
					// builds.
					has_parentesis = true;
				}
			}
			// Leaves the loop after the first non-blank character, whether or not it was a
			// parenthesis.
			break;
		}
		
		/* Find the main operator_t in the expression */
		if ( op.getType() == -1 )
		{
			// Any direction other than 0 or 1 leaves the type at -1, so the text is handled as a
			// variable or a unary formula.
			switch(direction)
			{
				case 0: // This will return the FIRST breakable operator
					// The loop stops at the first candidate that canBreakExpression accepts. The
					// bound len-2 keeps the look-ahead of i+2 for AND within the string.
					for(i = 0; (i < len-2) && (op.getType() == -1); i++)
					{
						if ((text.charAt(i) == 'A') && (text.charAt(i+1) == 'N') && (text.charAt(i+2) == 'D')) {
							// Candidates are matched by raw characters with no word boundaries, so
							// an O followed by R, or any U, inside a name also becomes a
							// candidate. Only the operand and parenthesis checks in
							// canBreakExpression filter these out. Codes used here: 0 AND, 1 OR, 2
							// ->, 3 U, 8 &r.
							op.setType(0, i);
							op_location = i;
						}
						if ((text.charAt(i) == 'O') && (text.charAt(i+1) == 'R')){
							op.setType(1, i);
							op_location = i;
						}
						if ((text.charAt(i) == '-') && (text.charAt(i+1) == '>')) {
							op.setType(2, i); // op_location will be the start of the "->" sequence
							op_location = i;
						}
						if (text.charAt(i) == 'U') {
							op.setType(3, i);
							op_location = i;
						}
						if ((text.charAt(i) == '&') && (text.charAt(i+1) == 'r')) { 
							op.setType(8, i); 
							op_location = i; 
						}
						
						
						if (op.getType() !=  -1 )  // We found an operator, we must check to see if the expression can be broken around this operator.
						{
							// A rejected candidate resets the type to -1 so the scan goes on;
							// op_location keeps the stale index, but it is only read in debug
							// output.
							if ( canBreakExpression(text, i, op) == false ) op.setType(-1);
						}
						
					}
					break;
					
				case 1: // This will return the LAST breakable operator
					// Scans from the right and stops at the first breakable operator, so the split
					// is made at the last one. Index 0 is never examined, and it could not be
					// breakable anyway because nothing precedes it.
					for(i = len-3; (i > 0) && (op.getType() == -1); i--)
					{
						if ((text.charAt(i) == 'A') && (text.charAt(i+1) == 'N') && (text.charAt(i+2) == 'D')) {
							op.setType(0, i);
							op_location = i;
						}
						if ((text.charAt(i) == 'O') && (text.charAt(i+1) == 'R')) {
							op.setType(1, i);
							op_location = i;
						}
						if ((text.charAt(i) == '-') && (text.charAt(i+1) == '>')) {
							op.setType(2, i); // op_location will be the start of the "->" sequence
							op_location = i;
						}
						if (text.charAt(i) == 'U') {
							op.setType(3, i);
							op_location = i;
						}
						if ((text.charAt(i) == '&') && (text.charAt(i+1) == 'r')) { 
							op.setType(8, i); 
							op_location = i; 
						}
						
						if (op.getType() !=  -1 )  // We found an operator, we must check to see if the expression can be broken around this operator.
						{
							if ( canBreakExpression(text, i, op) == false ) op.setType(-1);
						}
					}
					break;
			}
		}
		
		
		/* If we found an operator, calculate the substring to the left and the right of it */
		switch( op.getType() )
		{
			// No breakable binary operator was found: the text is either a plain variable or a
			// formula with a leading unary operator or parentheses.
			case -1: // You found a variable or a unitary expression
			{
				// Trimming drops the spaces left behind by parenthesis removal; the trimmed text
				// must be non-empty, or charAt(0) throws.
				String varStr = text.trim();
				boolean hasParentesis = false;

				// Unary codes set here: 4 for !, 5 for X, 6 for <>, 7 for []. Any other first
				// character leaves the type at -1.
				switch ( varStr.charAt(0)) {
					case '!':
						op.setType(4);
						if (debug_more) System.out.println("Found NOT in variable \""+varStr+"\"");
						break;
						
					case 'X':
						op.setType(5);
						if (debug_more) System.out.println("Found \""+op.getName()+" \" in variable \""+varStr+"\"");
						break;
						
					case '<' :
						// A '<' not followed by '>' only prints an error; the type stays -1 and
						// the text continues as a variable or a parenthesised formula.
						if (varStr.charAt(1) == '>')
						{
							op.setType(6);
							if (debug_more) System.out.println("Found \""+op.getName()+" \" in variable \""+varStr+"\"");
						}
						else { 
							System.out.println("Error invariable \""+varStr+"\": missing >");
						}
						break;
					case '[' : 
						if (varStr.charAt(1) == ']')
						{
							op.setType(7);
							if (debug_more) System.out.println("Found \""+op.getName()+"\" in variable \""+varStr+"\"");
						}
						else {
							System.out.println("Error invariable \""+varStr+"\": missing ]");
						}
						break;
				}
				
				/* Now that we have found a unitaryExpression operator, remove the operator from the variable string */
				if (op.getType() != -1) {
					// The operator characters are blanked and the text trimmed, so "[] (a -> b)"
					// becomes "(a -> b)" and "!a" becomes "a".
					char[] newStr = varStr.toCharArray();
					switch( op.getType() )
					{
						case 4: case 5: // "!" or "X"
							newStr[0] = ' ';
							break;
						case 6: case 7: // "<>" or "[]"
							newStr[0] = ' ';
							newStr[1] = ' ';
							break;
					}
					varStr = new String(newStr).trim();
				}
				
				/* We must check to see if this is just a variable or if it is a formula with parenthesis (and thus can be broken into sub-formulas */
				int firstPar = varStr.indexOf("("); // Checks for first occurrence of the sequence "("
				if (debug) System.out.println("   -->First parentesis of \""+varStr+"\" is at "+firstPar);
				// A '(' anywhere in the remaining text means the text still holds a sub-formula
				// that needs parsing.
				if ( firstPar >= 0 ) hasParentesis = true;

				
				/* If this is just a variable that needs no more breaking, we just create a variableExpression and return */
				
				if (hasParentesis == false && 
					op.getType() != 4 && 
					op.getType() != 5 && 
					op.getType() != 7 &&
					op.getType() != 3 && 
					op.getType() != 6 )
				{
					// A plain variable is text with no '(' left and no unary prefix, for example
					// "a". It becomes a leaf, and its has_parentesis flag is set if either an
					// outer pair was stripped or a '(' remains.
					e = new variableExpression(varStr);
					e.op = op;
					e.has_parentesis = (has_parentesis | hasParentesis);
					return e;
				}
				else { // This is a complex expression. Further processing may have to be done.
					len = varStr.length();
					
					String formulaStr;
					// With no prefix operator, only the text from the first '(' onward is parsed
					// again, and anything before it is dropped. For example, "f(x)" is parsed as
					// "(x)", under a unitary node whose operator type is still -1.
					if (hasParentesis && op.getType() == -1)
							formulaStr = varStr.substring( firstPar, len);
					else {
						formulaStr = varStr;
					}
					
					if (debug) System.out.println(" --> The variable \" "+varStr+"\" has the string "+formulaStr);

					e1 = new unitaryExpression();

					// The operand is parsed with direction 0, for example "!a" gives a unitary
					// node with code 4 over the variable a.
					e1.op1 = str2expression(formulaStr);
					e1.op = op;
					
					e1.has_parentesis = has_parentesis;
					
					return e1;
				}
			}
				
			// Binary case. The left operand is the text before the operator's recorded start, and
			// the right operand is the text from its recorded end to the end of the string. Both
			// are parsed with direction 0, and the node keeps the operator object found above.
			case 0: case 1: case 2: case 3: // AND, OR, IMPLIES, UNTIL
				if (debug) System.out.println("Found operator_t "+op.getName()+" at op_location "+op_location);
				
				// This is a binaryExpression expression
				leftStr  = text.substring(0, op.getLocationStart());

				rightStr = text.substring( op.getLocationEnd(), len);
				
				
				e = new binaryExpression();
				temp1 = str2expression(leftStr);
				
				if (debug_more) System.out.println("Left expression: \""+temp1.getName()+"\" type "+temp1.getType());
				
				temp2 = str2expression(rightStr);
				
				if (debug_more) System.out.println("Right expression: "+temp2.getName()+" type "+temp2.getType());
				
				e.op1 = temp1;
				e.op2 = temp2;
				e.op = op;
				e.has_parentesis = has_parentesis;
								

				if (debug_more) System.out.println("binaryExpression: "+e.getName()+" type "+e.getType());
				
				return e;
				
			// Code 8 (&r) is recorded by the scan but not split here, so text whose main operator
			// is &r becomes one variable node over the whole untrimmed text, with no op assigned.
			default:
				e = new variableExpression(text);
				return e;
		}
	}

	
	public static expression get_P_ANDr_Q_expand(expression P, expression Q)
	{
		// Conjoins Q at the propositional leaves of P. A propositional or atomic P becomes (P AND
		// Q). For NOT, OR/AND/IMPLIES, X/<>/[] and U shapes, the node is rebuilt with P's own
		// operator object, and each operand is expanded recursively. For example, a P that passes
		// isOfType_GLOBAL_R with a propositional operand a yields a unitary node with P's operator
		// over (a AND Q). The same Q object is shared by every leaf conjunction.
		expression result = null;
		if (!P.isPropositionalFormula())
		{
			if (P.isAtomic) // If P is just an atom, we can skip doing much processing with it
			{
				result = new binaryExpression(0);
				result.has_parentesis = true;
				result.op1 = P;
				result.op2 = Q;
				
			}
			else if(P.isOfType_NOT_R())
			{
				result = new unitaryExpression();
				result.op = new operator_t(4);
				
				expression res = get_P_ANDr_Q_expand(P.op1, Q);
				// The recursion returns its argument unchanged, compared by reference, only for a
				// shape none of the branches handles. That operand is then wrapped as (operand AND
				// Q) here, instead of being left without Q.
				if ( res == P.op1 )
				{
					result.op1 = new binaryExpression();
					result.op1.has_parentesis = true;
					result.op1.op = new operator_t(0);
					result.op1.op2 = Q;
					result.op1.op1 = res;
					// This sets has_parentesis on the operand object taken from P, so the input
					// tree is modified as well as the result.
					result.op1.op1.has_parentesis = true;
				}
				else
				{
					result.op1 = res;
					result.op1.has_parentesis = true;
				}
			}
			else if (P.isOfType_R_OR_Rprime() || P.isOfType_R_AND_Rprime() || P.isOfType_R_IMPLIES_Rprime())
			{
				result = new binaryExpression();
				result.op = P.op;
				
				// Left and right operands are expanded independently with the same rule, so both
				// sides end up conjoined with Q.
				expression res = get_P_ANDr_Q_expand(P.op1, Q);
				if ( res == P.op1 )
				{
					result.op1 = new binaryExpression();
					result.op1.has_parentesis = true;
					result.op1.op = new operator_t(0);
					result.op1.op2 = Q;
					result.op1.op1 = res;
					result.op1.op1.has_parentesis = true;
				}
				else
				{
					result.op1 = res;
					result.op1.has_parentesis = true;
				}
				
				res = get_P_ANDr_Q_expand(P.op2, Q);
				if ( res == P.op2 )
				{
					result.op2 = new binaryExpression();
					result.op2.has_parentesis = true;
					result.op2.op = new operator_t(0);
					result.op2.op2 = Q;
					result.op2.op1 = res;
					result.op2.op1.has_parentesis = true;
				}
				else
				{
					result.op2 = res;
					result.op2.has_parentesis = true;
				}
			}
			else if (P.isOfType_NEXT_R() || P.isOfType_EVENTUAL_R() || P.isOfType_GLOBAL_R())
			{
				result = new unitaryExpression();
				result.op = P.op;
				
				// Next, eventually and globally shapes have a single operand, which is expanded
				// under a fresh unitary node that keeps P's operator.
				expression res = get_P_ANDr_Q_expand(P.op1, Q);
				if ( res == P.op1 )
				{
					result.op1 = new binaryExpression();
					result.op1.has_parentesis = true;
					result.op1.op = new operator_t(0);
					result.op1.op2 = Q;
					result.op1.op1 = res;
					result.op1.op1.has_parentesis = true;
				}
				else
				{
					result.op1 = res;
					result.op1.has_parentesis = true;
				}
			}
			else if (P.isOfType_R_UNTIL_Rprime())
			{
				result = new binaryExpression();
				result.op = P.op;
				
				// Until gets the same two-sided treatment as the propositional binary operators.
				expression res = get_P_ANDr_Q_expand(P.op1, Q);
				if ( res == P.op1 )
				{
					result.op1 = new binaryExpression();
					result.op1.has_parentesis = true;
					result.op1.op = new operator_t(0);
					result.op1.op2 = Q;
					result.op1.op1 = res;
					result.op1.op1.has_parentesis = true;
				}
				else
				{
					result.op1 = res;
					result.op1.has_parentesis = true;
				}
				
				res = get_P_ANDr_Q_expand(P.op2, Q);
				if ( res == P.op2 )
				{
					result.op2 = new binaryExpression();
					result.op2.has_parentesis = true;
					result.op2.op = new operator_t(0);
					result.op2.op2 = Q;
					result.op2.op1 = res;
					result.op2.op1.has_parentesis = true;
				}
				else
				{
					result.op2 = res;
					result.op2.has_parentesis = true;
				}
			}
			else
			{
				// Otherwise P is left unchanged
				result = P;
			}
		}
		else if (P.isPropositionalFormula())
		{
			// A propositional P needs no descent: the whole of P is conjoined with Q in one
			// parenthesised AND node.
			result = new binaryExpression(0);
			result.has_parentesis = true;
			result.op1 = P;
			result.op2 = Q;
		}
		return result;
		
	}
	
	public static expression get_P_ANDl_A_expand(CompositeProposition P, expression A)
	{
		// Switches on the composite type codes that getLTLFormula assigns: AtLeastOne C/H/E 11–13,
		// Parallel 14–16, Consecutive 17–19, Eventual 20–22. Any other code returns null.
		expression result = null;
		
		switch( P.op.getType() ) {
			case 11: case 12: case 14: case 15:
				// For codes 11, 12, 14 and 15, the result is the parenthesised conjunction (P AND
				// A), with P and A used directly rather than copied.
				result = new binaryExpression();
				result.has_parentesis = true;
				result.op = new operator_t(0);
				result.op1 = P;
				result.op2 = A;
				break;
			case 17: case 20:
			{
				// Codes 17 and 20 wrap P and A together in a new composite proposition; 20 gets
				// code 29 and 17 gets code 30.
				CompositeProposition temp_result = new CompositeProposition();
				temp_result.arrayPropositions.add(P);
				temp_result.arrayPropositions.add(A);
				
				if (P.op.getType() == 20) temp_result.op.setType(29);
				if (P.op.getType() == 17) temp_result.op.setType(30);
				
				return temp_result;
			}
			case 18: case 21:
			{
				CompositeProposition CP;
				
				// Codes 18 and 21 rebuild P with the same code before pairing it with A.
				if (P.op.getType() == 18 )
					CP = new CompositeProposition(18);
				else
					CP = new CompositeProposition(21);
				
				// Add each suffix of the propositions except the last one
				for(int i = 0; i < P.arrayPropositions.size()-1; i++)			
				{
					CompositeProposition t1 = new CompositeProposition();
					t1.op.setType(33);
					
					for ( int j = i; j < P.arrayPropositions.size(); j++ )
					{
						t1.arrayPropositions.add(P.arrayPropositions.get(j));
					}
					CP.arrayPropositions.add(t1);
				}
				int last = P.arrayPropositions.size()-1;
				
				expression lastprop = P.arrayPropositions.get(last);
				CP.arrayPropositions.add(lastprop);
							
				CompositeProposition temp_result = new CompositeProposition();
				temp_result.arrayPropositions.add(CP);
				temp_result.arrayPropositions.add(A);
				
				// CP keeps P's code, so 21 leads to 29 and 18 leads to 30, matching the 20/17 case
				// above.
				if (CP.op.getType() == 21) temp_result.op.setType(29);
				if (CP.op.getType() == 18) temp_result.op.setType(30);
				
				
				return temp_result;
			}
			case 13: case 16: case 19: case 22:
			{
				// Codes 13, 16, 19 and 22 become t AND (t U (CP ANDl A)). Here t is a code-25
				// composite over P's elements, and CP holds the same elements under the paired
				// code: 13→12, 16→15, 19→18, 22→21.
				CompositeProposition t = new CompositeProposition();
				CompositeProposition CP = new CompositeProposition();
				t.op.setType(25);
				
				switch( P.op.getType() ) {
					case 13:
						CP.op.setType(12);
						break;
					case 16:
						CP.op.setType(15);
						break;
					case 19:
						CP.op.setType(18);
						break;
					case 22:
						CP.op.setType(21);
						break;
				}
				
				// t and CP share the same element objects from P.
				for(int i = 0; i < P.arrayPropositions.size(); i++)
				{
					t.arrayPropositions.add(P.arrayPropositions.get(i));
					CP.arrayPropositions.add(P.arrayPropositions.get(i));
				}
				
				// t AND (t UNTIL (CP ANDl A))
				result = new binaryExpression();
				result.has_parentesis = true;
				result.op = new operator_t(0);
				result.op1 = t;
				// The single object t appears as both the conjunction's left operand and the
				// until's left operand, so its flag is set on the one shared node.
				result.op1.has_parentesis = true;
				result.op2 = new binaryExpression();
				result.op2.has_parentesis = true;
				result.op2.op = new operator_t(3);
				result.op2.op1 = t;
				result.op2.op1.has_parentesis = true;
				// The recursion ends after one level because each mapped code (12, 15, 18 or 21)
				// is handled by a non-recursive case.
				result.op2.op2 = get_P_ANDl_A_expand(CP, A);
				result.op2.op2.has_parentesis = true;
				return result;
			}
		}
		
		return result;
	}
	
	public static expression get_P_ANDminusl_A_expand(CompositeProposition P, expression A)
	{
		// Same structure as get_P_ANDl_A_expand, with different codes. Codes 17 and 20 wrap with
		// 32 and 31. Codes 18 and 21 rebuild as 17 and 20. The t composite uses code 27 and also
		// contains A.
		expression result = null;
		
		switch( P.op.getType() ) {
		case 11: case 12: case 14: case 15:
			result = new binaryExpression();
			result.has_parentesis = true;
			result.op = new operator_t(0);
			result.op1 = P;
			result.op2 = A;
			break;
		case 17: case 20:
		{
			CompositeProposition temp_result = new CompositeProposition();
			temp_result.arrayPropositions.add(P);
			temp_result.arrayPropositions.add(A);
			
			// Code 20 gets 31 and code 17 gets 32 here, where the ANDl variant uses 29 and 30.
			if (P.op.getType() == 20) temp_result.op.setType(31);
			if (P.op.getType() == 17) temp_result.op.setType(32);
			
			return temp_result;
			
		}
		case 18: case 21:
		{
			CompositeProposition CP;
			
			// Unlike the ANDl variant, the rebuilt proposition switches from 18 to 17 and from 21
			// to 20, and its suffix elements again use code 33.
			if (P.op.getType() == 18 )
				CP = new CompositeProposition(17);
			else
				CP = new CompositeProposition(20);
			
			// Add each suffix of the propositions except the last one
			for(int i = 0; i < P.arrayPropositions.size()-1; i++)			
			{
				CompositeProposition t1 = new CompositeProposition();
				t1.op.setType(33);
				
				for ( int j = i; j < P.arrayPropositions.size(); j++ )
				{
					t1.arrayPropositions.add(P.arrayPropositions.get(j));
				}
				CP.arrayPropositions.add(t1);
			}
			int last = P.arrayPropositions.size()-1;
			
			expression lastprop = P.arrayPropositions.get(last);
			CP.arrayPropositions.add(lastprop);
						
			CompositeProposition temp_result = new CompositeProposition();
			temp_result.arrayPropositions.add(CP);
			temp_result.arrayPropositions.add(A);
			
			// The wrapper code is chosen from P's code, because CP's code was changed above: 21
			// gives 31 and 18 gives 32.
			if (P.op.getType() == 21) temp_result.op.setType(31);
			if (P.op.getType() == 18) temp_result.op.setType(32);
			
			return temp_result;
		}
		case 13: case 16: case 19: case 22:
		{
			CompositeProposition t = new CompositeProposition();
			CompositeProposition CP = new CompositeProposition();
			// The mapped CP codes are the same as in get_P_ANDl_A_expand; only t's code differs.
			t.op.setType(27);
			
			switch( P.op.getType() ) {
				case 13:
					CP.op.setType(12);
					break;
				case 16:
					CP.op.setType(15);
					break;
				case 19:
					CP.op.setType(18);
					break;
				case 22:
					CP.op.setType(21);
					break;
			}
			
			for(int i = 0; i < P.arrayPropositions.size(); i++)
			{
				t.arrayPropositions.add(P.arrayPropositions.get(i));
				CP.arrayPropositions.add(P.arrayPropositions.get(i));
			}
			// A is appended to t only, after the shared elements, so t holds one more element than
			// CP.
			t.arrayPropositions.add(A);
			
			// t AND (t UNTIL (CP ANDminusl A))
			result = new binaryExpression();
			result.has_parentesis = true;
			result.op = new operator_t(0);
			result.op1 = t;
			result.op1.has_parentesis = true;
			result.op2 = new binaryExpression();
			result.op2.has_parentesis = true;
			result.op2.op = new operator_t(3);
			result.op2.op1 = t;
			result.op2.op1.has_parentesis = true;
			// As in the ANDl variant, the mapped codes end the recursion after one level.
			result.op2.op2 = get_P_ANDminusl_A_expand(CP, A);
			result.op2.op2.has_parentesis = true;
			return result;
		}
	}
	return result;

	}
	
	public static boolean special_mark_last_max_propositional_formula(expression exp)
	{
		// Locates one node in a parsed composite-proposition tree and sets its
		// isLastMaxPropositionalFormula flag. The node is chosen by walking a shape that depends
		// on exp.typeOfCompositeProposition, which str2CPexpression sets. Returns true only if a
		// node was flagged; every unflagged outcome prints a message.
		expression e = null;
		boolean found = false;
		
		switch( exp.typeOfCompositeProposition )
		{
			case 11:
			case 12:
			case 14:
			case 15:
				// For codes 11, 12, 14 and 15, the whole expression is flagged.
				exp.isLastMaxPropositionalFormula = true;
				found = true;
				break;
				
			case 13:
			case 16:
				// Codes 13 and 16 expect an AND node whose right operand is an UNTIL node
				// (operator codes 0 and 3); the UNTIL's right operand is flagged.
				if ( exp.op.getType() == 0 && exp.op2.op.getType() == 3 )
				{
					exp.op2.op2.isLastMaxPropositionalFormula = true;
					found = true;
				}
				
				break;
				
			case 17:
				e = exp;
				// Walks down while each node has getType 2 and its right child has getType 1. It
				// stops at the first right child whose left child has getType 0, or follows that
				// left child downward. A break inside the while leaves only the loop, and the
				// switch's own break follows.
				while( e != null ) {
					if ( e.getType() == 2 && e.op2.getType() == 1 ) {
						if (e.op2.getType() == 1) {
							if (e.op2.op1.getType() == 0 )
							{
								e.op2.op1.isLastMaxPropositionalFormula = true;
								found = true;
								break;
							}
							e = e.op2.op1;
						}
					} else {
						System.out.println(" FATAL: special_mark_last_max_propositional_formula(): CONSECUTIVE_C: Unexpected expression pattern!");
						e = null;
					}
				}
				break;
				
			case 18:
				e = exp.op2;
				// Starts at the right operand. A type-1 right child with a type-0 left child is
				// flagged; a type-1 right child with any other left child is descended through its
				// left child; otherwise the walk moves right.
				while( e!= null ) {
					if ( e.getType() == 2 ) {
						if (e.op2.getType() == 1 && e.op2.op1.getType() == 0 )
						{
							e.op2.op1.isLastMaxPropositionalFormula = true;
							found = true;
							break;
						}
						if ( e.op2.getType() == 1 && e.op2.op1.getType() != 0 ) {
							e = e.op2.op1;
							continue;
						}
						e = e.op2;
					} else {
						System.out.println(" FATAL: special_mark_last_max_propositional_formula(): CONSECUTIVE_H: Unexpected expression pattern!");
						e = null;
					}
				}
				break;
				
			case 19:
				// Code 19 first requires the AND-over-UNTIL root, then two type-2 levels on the
				// right. From there it walks the same way as code 18.
				if ( exp.op.getType() == 0 && exp.op2.op.getType() == 3 )
				{
					e = exp.op2;
					if ( e.getType() == 2 && e.op2.getType() == 2 )
					{
						e = e.op2.op2;
						
						while( e!= null ) {
							if ( e.getType() == 2 ) {
								if ( e.op2.getType() == 1 && e.op2.op1.getType() == 0 )
								{
									e.op2.op1.isLastMaxPropositionalFormula = true;
									found = true;
									break;
								}
								if ( e.op2.getType() == 1 && e.op2.op1.getType() != 0 ) {
									e = e.op2.op1;
									continue;
								}
								e = e.op2;
							} else {
								System.out.println(" FATAL: special_mark_last_max_propositional_formula(): CONSECUTIVE_E: Unexpected expression pattern!");
								e = null;
							}
						}
					}
				}
				break;
				
			case 20:
				e = exp.op2;
				// Follows the left child through type-1 nodes and the right child through type-2
				// nodes until a type-0 node is reached, and flags that node.
				while((e != null) && (e.getType() != 0) ) {
					if (e.getType() == 1) e = e.op1;
					if (e.getType() == 2) e = e.op2;
				}
				
				if ( e != null ) {
					e.isLastMaxPropositionalFormula = true;
					found = true;
				}
				else { 
					System.out.println(" FATAL: special_mark_last_max_propositional_formula(): EVENTUAL_C: e is null! Cannot mark MaxPropositionalFormula ");
				}
				
				break;
				
			case 21:
				e = exp.op2;
				// Codes 21 and 22 follow only right children through type-2 nodes; any other
				// non-zero type ends the walk with nothing flagged.
				while((e != null) && (e.getType() != 0) ) {
					if (e.getType() == 2) {
						e = e.op2;
						continue;
					}
					e = null;
				}
				
				if ( e != null ) {
					e.isLastMaxPropositionalFormula = true;
					found = true;
				}
				else { 
					System.out.println(" FATAL: special_mark_last_max_propositional_formula(): EVENTUAL_H: e is null! Cannot mark MaxPropositionalFormula ");
				}
				
				break;
				
			case 22:
				e = exp.op2;
				while((e != null) && (e.getType() != 0) ) {
					if (e.getType() == 2) {
						e = e.op2;
						continue;
					}
					e = null;
				}
				
				if ( e != null ) {
					e.isLastMaxPropositionalFormula = true;
					found = true;
				}
				else { 
					System.out.println(" FATAL: special_mark_last_max_propositional_formula(): EVENTUAL_E: e is null! Cannot mark MaxPropositionalFormula ");
				}
				
				break;
			default:
				System.out.println(" FATAL: special_mark_last_max_propositional_formula(): Did not find matching type!!");
				break;
		}
		// The warning is also printed after the default case's message, so an unknown code
		// produces two lines.
		if (!found) System.out.println(" WARNING: special_mark_last_max_propositional_formula(): CP type "+(exp.typeOfCompositeProposition)+" was not marked!");
		return found;
	}
	
	
	
/**
 * Returns an empty string if the builder returns null. First it fills L, R, P and Q from the
 * property's scope and pattern, selected by their type-name strings. Next it converts each
 * recognised composite proposition into a CompositeProposition with a code from 11 to 22. Then it
 * chooses pattern codes and calls one builder selected by the scope name.
 */
public String getLTLFormula(Property property) 
	{
		// initialize all propositions
		 CompositeProposition CP_L = new CompositeProposition();
		 // Each composite stays an empty default object unless its proposition has one of the
		 // twelve recognised type names, and the builders below receive it in that state.
		 CompositeProposition CP_R = new CompositeProposition();
		 CompositeProposition CP_P = new CompositeProposition();
		 CompositeProposition CP_Q = new CompositeProposition();
		 // These placeholder propositions are kept wherever the scope or pattern supplies no
		 // value; for example, a Global scope leaves both L and R as placeholders.
		 String L_name = "L";
		 String R_name = "R";
		 String P_name = "P";
		 String Q_name = "Q";
		 String L_description = "Proposition L";
		 String R_description = "Proposition R";
		 String P_description = "Proposition P";
		 String Q_description = "Proposition Q";
		 Proposition L = new Proposition(L_name,L_description);
		 Proposition R = new Proposition(R_name,R_description);
		 Proposition P = new Proposition(P_name,P_description);
		 Proposition Q = new Proposition(Q_name,Q_description);
		 // -1 marks a composite code that has not been chosen; it is replaced only when a
		 // recognised type name matches.
		 int CP_L_type = -1;
		 int CP_R_type = -1;
		 int CP_P_type = -1;
		 int CP_Q_type = -1;
		 // Both pattern holders start at -1, and each known pattern name sets a code in both, so
		 // every scope branch below can consult whichever holder it needs.
		 PatternsWithinBeforeRScope PBR = new PatternsWithinBeforeRScope(-1);
		 PatternsWithinGlobalScope PG = new PatternsWithinGlobalScope(-1);
		 // Default result: if no scope and pattern combination matches, this empty unitary
		 // expression's name is returned.
		 expression LTLFormula = new unitaryExpression("");
		 
		 // get proposition for each scope and pattern and identify their types	
		
		 Scope myscope = property.getScope();
		 Pattern mypattern = property.getPattern();
		 // Scope and pattern names are compared exactly, case included; an unrecognised name
		 // leaves the placeholder propositions and the -1 codes in place.
		 String scopeType = myscope.getScopeType();
		 String patternType = mypattern.getPatternType();
		 
		 
		 // get L and R propositions
		 if (scopeType.compareTo("After L until R") == 0)
		 {
			 // Each cast depends on the type string matching the concrete scope class; if they
			 // disagree, the cast throws ClassCastException.
			 L = ((AfterLuntilR) myscope).getL();
			 R = ((AfterLuntilR) myscope).getR();
		 }
		 else if (scopeType.compareTo("Between L and R") == 0)
		 {
			 L = ((BetweenLandR) myscope).getL();
			 R = ((BetweenLandR) myscope).getR();
		 }
		 else if (scopeType.compareTo("After L") == 0)
		 {
			 L = ((AfterL) myscope).getL();
		 }
		 else if (scopeType.compareTo("Before R") == 0)
		 {
			 R = ((BeforeR) myscope).getR();
		 }
		
		 // get P and Q propositions
		 if (patternType.compareTo("Precedence") == 0)
		 {
			 // Only Precedence, Response and StrictPrecedence supply Q; Absence and Existence
			 // leave Q as the placeholder.
			 P = ((Precedence) mypattern).getP();
			 Q = ((Precedence) mypattern).getQ();
		 }
		 else if (patternType.compareTo("Response") == 0)
		 {
			 P = ((Response) mypattern).getP();
			 Q = ((Response) mypattern).getQ();
		 }
		 else if (patternType.compareTo("Absence") == 0)
		 {
			 P = ((Absence) mypattern).getP();
		 }
		 else if (patternType.compareTo("Existence") == 0)
		 {
			 P = ((Existence) mypattern).getP();
		 }
		 else if (patternType.compareTo("StrictPrecedence") == 0)
		 {
			 P = ((StrictPrecedence) mypattern).getP();
			 Q = ((StrictPrecedence) mypattern).getQ();
		 }
		 
		// construct the composite proposition for L
		 String L_type = L.getPropositionType();
		 if (L_type == "AtLeastOneC" || L_type == "AtLeastOneH" || L_type == "AtLeastOneE" || L_type == "ParallelC" || L_type == "ParallelH" || L_type == "ParallelE" || L_type == "ConsecutiveC" || L_type == "ConsecutiveH" || L_type == "ConsecutiveE" || L_type == "EventualC" || L_type == "EventualH" || L_type == "EventualE")
		 {
			 // Each atomic proposition contributes only its name, as a leaf variableExpression, in
			 // array order.
			 Proposition[] arrayAtomicPropositionsL  = ((CompositePropositions)L).getAtomicPropositions();
			 
			 ArrayList<expression> arrayPropositionsL = new ArrayList<expression>();
			 for (int i = 0; i < arrayAtomicPropositionsL.length; i++)
			 {
				 String atomicPropositionL = arrayAtomicPropositionsL[i].getName();
				 expression variable = new variableExpression(atomicPropositionL);
				 arrayPropositionsL.add(variable);
			 }
			 
			 // Names map to codes in groups of three with C, H, E order: AtLeastOne 11–13,
			 // Parallel 14–16, Consecutive 17–19, Eventual 20–22. The names are distinct, so at
			 // most one test matches.
			 if(L_type.compareTo("AtLeastOneC") == 0) {
				 CP_L_type = 11;
			 }
			 if(L_type.compareTo("AtLeastOneH") == 0) {
				 CP_L_type = 12;
			 }
			 if(L_type.compareTo("AtLeastOneE") == 0) {
				 CP_L_type = 13;
			 }
			 if(L_type.compareTo("ParallelC") == 0) {
				 CP_L_type = 14;
			 }
			 if(L_type.compareTo("ParallelH") == 0) {
				 CP_L_type = 15;
			 }
			 if(L_type.compareTo("ParallelE") == 0) {
				 CP_L_type = 16;
			 }
			 if(L_type.compareTo("ConsecutiveC") == 0) {
				 CP_L_type = 17;
			 }
			 if(L_type.compareTo("ConsecutiveH") == 0) {
				 CP_L_type = 18;
			 }
			 if(L_type.compareTo("ConsecutiveE") == 0) {
				 CP_L_type = 19;
			 }
			 if(L_type.compareTo("EventualC") == 0) {
				 CP_L_type = 20;
			 }
			 if(L_type.compareTo("EventualH") == 0) {
				 CP_L_type = 21;
			 }
			 if(L_type.compareTo("EventualE") == 0) {
				 CP_L_type = 22;
			 }
			 CP_L = new CompositeProposition(arrayPropositionsL,CP_L_type);
			 // This trace line is printed on every call with a composite L; R, P and Q have no
			 // such output.
			 System.out.println("CP_L value: " + CP_L.getName());
		 }
		 
		// construct the composite proposition for R
		 String R_type = R.getPropositionType();
		 if (R_type == "AtLeastOneC" || R_type == "AtLeastOneH" || R_type == "AtLeastOneE" || R_type == "ParallelC" || R_type == "ParallelH" || R_type == "ParallelE" || R_type == "ConsecutiveC" || R_type == "ConsecutiveH" || R_type == "ConsecutiveE" || R_type == "EventualC" || R_type == "EventualH" || R_type == "EventualE")
		 {
			 // R, P and Q below use the same conversion and the same code table as L.
			 Proposition[] arrayAtomicPropositionsR  = ((CompositePropositions)R).getAtomicPropositions();
			 
			 ArrayList<expression> arrayPropositionsR = new ArrayList<expression>();
			 for (int i = 0; i < arrayAtomicPropositionsR.length; i++)
			 {
				 String atomicPropositionR = arrayAtomicPropositionsR[i].getName();
				 expression variable = new variableExpression(atomicPropositionR);
				 arrayPropositionsR.add(variable);
			 }
			 
			 if(R_type.compareTo("AtLeastOneC") == 0) {
				 CP_R_type = 11;
			 }
			 if(R_type.compareTo("AtLeastOneH") == 0) {
				 CP_R_type = 12;
			 }
			 if(R_type.compareTo("AtLeastOneE") == 0) {
				 CP_R_type = 13;
			 }
			 if(R_type.compareTo("ParallelC") == 0) {
				 CP_R_type = 14;
			 }
			 if(R_type.compareTo("ParallelH") == 0) {
				 CP_R_type = 15;
			 }
			 if(R_type.compareTo("ParallelE") == 0) {
				 CP_R_type = 16;
			 }
			 if(R_type.compareTo("ConsecutiveC") == 0) {
				 CP_R_type = 17;
			 }
			 if(R_type.compareTo("ConsecutiveH") == 0) {
				 CP_R_type = 18;
			 }
			 if(R_type.compareTo("ConsecutiveE") == 0) {
				 CP_R_type = 19;
			 }
			 if(R_type.compareTo("EventualC") == 0) {
				 CP_R_type = 20;
			 }
			 if(R_type.compareTo("EventualH") == 0) {
				 CP_R_type = 21;
			 }
			 if(R_type.compareTo("EventualE") == 0) {
				 CP_R_type = 22;
			 }

			 CP_R = new CompositeProposition(arrayPropositionsR,CP_R_type);
		 }
		 
		// construct the composite proposition for P
		 String P_type = P.getPropositionType();
		 if (P_type == "AtLeastOneC" || P_type == "AtLeastOneH" || P_type == "AtLeastOneE" || P_type == "ParallelC" || P_type == "ParallelH" || P_type == "ParallelE" || P_type == "ConsecutiveC" || P_type == "ConsecutiveH" || P_type == "ConsecutiveE" || P_type == "EventualC" || P_type == "EventualH" || P_type == "EventualE")
		 {
			 Proposition[] arrayAtomicPropositionsP  = ((CompositePropositions)P).getAtomicPropositions();
			 
			 ArrayList<expression> arrayPropositionsP = new ArrayList<expression>();
			 for (int i = 0; i < arrayAtomicPropositionsP.length; i++)
			 {
				 String atomicPropositionP = arrayAtomicPropositionsP[i].getName();
				 expression variable = new variableExpression(atomicPropositionP);
				 arrayPropositionsP.add(variable);
			 }
			 
			 if(P_type.compareTo("AtLeastOneC") == 0) {
				 CP_P_type = 11;
			 }
			 if(P_type.compareTo("AtLeastOneH") == 0) {
				 CP_P_type = 12;
			 }
			 if(P_type.compareTo("AtLeastOneE") == 0) {
				 CP_P_type = 13;
			 }
			 if(P_type.compareTo("ParallelC") == 0) {
				 CP_P_type = 14;
			 }
			 if(P_type.compareTo("ParallelH") == 0) {
				 CP_P_type = 15;
			 }
			 if(P_type.compareTo("ParallelE") == 0) {
				 CP_P_type = 16;
			 }
			 if(P_type.compareTo("ConsecutiveC") == 0) {
				 CP_P_type = 17;
			 }
			 if(P_type.compareTo("ConsecutiveH") == 0) {
				 CP_P_type = 18;
			 }
			 if(P_type.compareTo("ConsecutiveE") == 0) {
				 CP_P_type = 19;
			 }
			 if(P_type.compareTo("EventualC") == 0) {
				 CP_P_type = 20;
			 }
			 if(P_type.compareTo("EventualH") == 0) {
				 CP_P_type = 21;
			 }
			 if(P_type.compareTo("EventualE") == 0) {
				 CP_P_type = 22;
			 }
			 
			 CP_P = new CompositeProposition(arrayPropositionsP,CP_P_type);		 
		 }
		 
		// construct the composite proposition for Q
		 String Q_type = Q.getPropositionType();
		 if (Q_type == "AtLeastOneC" || Q_type == "AtLeastOneH" || Q_type == "AtLeastOneE" || Q_type == "ParallelC" || Q_type == "ParallelH" || Q_type == "ParallelE" || Q_type == "ConsecutiveC" || Q_type == "ConsecutiveH" || Q_type == "ConsecutiveE" || Q_type == "EventualC" || Q_type == "EventualH" || Q_type == "EventualE")
		 {
			 Proposition[] arrayAtomicPropositionsQ  = ((CompositePropositions)Q).getAtomicPropositions();
			 
			 ArrayList<expression> arrayPropositionsQ = new ArrayList<expression>();
			 for (int i = 0; i < arrayAtomicPropositionsQ.length; i++)
			 {
				 String atomicPropositionQ = arrayAtomicPropositionsQ[i].getName();
				 expression variable = new variableExpression(atomicPropositionQ);
				 arrayPropositionsQ.add(variable);
			 }
			 
			 if(Q_type.compareTo("AtLeastOneC") == 0) {
				 CP_Q_type = 11;
			 }
			 if(Q_type.compareTo("AtLeastOneH") == 0) {
				 CP_Q_type = 12;
			 }
			 if(Q_type.compareTo("AtLeastOneE") == 0) {
				 CP_Q_type = 13;
			 }
			 if(Q_type.compareTo("ParallelC") == 0) {
				 CP_Q_type = 14;
			 }
			 if(Q_type.compareTo("ParallelH") == 0) {
				 CP_Q_type = 15;
			 }
			 if(Q_type.compareTo("ParallelE") == 0) {
				 CP_Q_type = 16;
			 }
			 if(Q_type.compareTo("ConsecutiveC") == 0) {
				 CP_Q_type = 17;
			 }
			 if(Q_type.compareTo("ConsecutiveH") == 0) {
				 CP_Q_type = 18;
			 }
			 if(Q_type.compareTo("ConsecutiveE") == 0) {
				 CP_Q_type = 19;
			 }
			 if(Q_type.compareTo("EventualC") == 0) {
				 CP_Q_type = 20;
			 }
			 if(Q_type.compareTo("EventualH") == 0) {
				 CP_Q_type = 21;
			 }
			 if(Q_type.compareTo("EventualE") == 0) {
				 CP_Q_type = 22;
			 }

			 CP_Q = new CompositeProposition(arrayPropositionsQ,CP_Q_type);
		 }
		 
		 
		// set patterns for before R scope
		 if (patternType.compareTo("Absence") == 0)
		 {
			 // Pattern codes for the before-R holder: Absence 39, Existence 40, Precedence 41,
			 // StrictPrecedence 42, Response 43.
			 PBR = new PatternsWithinBeforeRScope(39);
		 }
		 if (patternType.compareTo("Existence") == 0)
		 {
			 PBR = new PatternsWithinBeforeRScope(40);
		 }
		 if (patternType.compareTo("Precedence") == 0)
		 {
			 PBR = new PatternsWithinBeforeRScope(41);
		 }
		 if (patternType.compareTo("StrictPrecedence") == 0)
		 {
			 PBR = new PatternsWithinBeforeRScope(42);
		 }
		 if (patternType.compareTo("Response") == 0)
		 {
			 PBR = new PatternsWithinBeforeRScope(43);
		 }
		
		// set patterns for global scope
		 if (patternType.compareTo("Absence") == 0)
		 {
			 // Pattern codes for the global holder follow the same order, from 34 to 38.
			 PG = new PatternsWithinGlobalScope(34);
		 }
		 if (patternType.compareTo("Existence") == 0)
		 {
			 PG = new PatternsWithinGlobalScope(35);
		 }
		 if (patternType.compareTo("Precedence") == 0)
		 {
			 PG = new PatternsWithinGlobalScope(36);
		 }
		 if (patternType.compareTo("StrictPrecedence") == 0)
		 {
			 PG = new PatternsWithinGlobalScope(37);
		 }
		 if (patternType.compareTo("Response") == 0)
		 {
			 PG = new PatternsWithinGlobalScope(38);
		 }
		

		// identify scope and pattern combinations 
		 // after L scope
		 if (scopeType.compareTo("After L") == 0)
		 {
			 // a. absence and existence patterns within after L scope
			 if (PG.op.getType() == 34 || PG.op.getType() == 35)
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_after_L(CP_L, CP_P, PG);
			 }
			 // b. precedence, strict precedence and response patterns within after L scope
			 else if (PG.op.getType() == 36 || PG.op.getType() == 37 || PG.op.getType() == 38)
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_after_L(CP_L, CP_P, CP_Q, PG);
			 }
		 }
		 // between L and R scope
		 else if (scopeType.compareTo("Between L and R") == 0)
		 {
			 // a. absence and existence patterns within between L and R scope
			 if (PBR.op.getType() == 39 || PBR.op.getType() == 40)
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_between_L_and_R (CP_L, CP_R, CP_P, PBR);
			 }
			 // b. precedence, strict precedence and response patterns within between L and R scope
			 else if (PBR.op.getType() == 41 || PBR.op.getType() == 42 || PBR.op.getType() == 43)
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_between_L_and_R (CP_L, CP_R, CP_P, CP_Q, PBR);
			 }
		 }
		 // after L until R scope
		 else if (scopeType.compareTo("After L until R") == 0)
		 {
			 // a. absence and existence patterns after L until R scope
			 if ((PBR.op.getType() == 39 || PBR.op.getType() == 40) && (PG.op.getType() == 34 || PG.op.getType() == 35))
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_after_L_until_R(CP_L, CP_R, CP_P,PBR, PG);
			 }
			 // b. precedence, strict precedence and response patterns after L until R scope
			 else if ((PBR.op.getType() == 41 || PBR.op.getType() == 42 || PBR.op.getType() == 43) && (PG.op.getType() == 36 || PG.op.getType() == 37 || PG.op.getType() == 38))
			 {
				 LTLFormula = PatternsWithinRemainingScopes.get_after_L_until_R(CP_L, CP_R, CP_P, CP_Q, PBR, PG);
			 }
		 }
		 // global scope 
		 else if (scopeType.compareTo("Global") == 0)
		 {
			 // a. absence pattern within global scope
			 if (PG.op.getType() == 34)
			 {
				 LTLFormula = PatternsWithinGlobalScope.get_absence_of_P(CP_P);
			 }
			 
			 // b. existence pattern within global scope
			 else if (PG.op.getType() == 35)
			 {
				 LTLFormula = PatternsWithinGlobalScope.get_existence_of_P(CP_P);
			 }
			 
			 // c. precedence pattern within global scope
			 else if (PG.op.getType() == 36)
			 {
				 LTLFormula = PatternsWithinGlobalScope.get_Q_precedes_P(CP_P, CP_Q);
			 }

			 // d. strict precedence pattern within global scope
			 else if (PG.op.getType() == 37)
			 {
				 LTLFormula = PatternsWithinGlobalScope.get_Q_strictly_precedes_P(CP_P, CP_Q);
			 }

			 // e. response pattern within global scope
			 else if (PG.op.getType() == 38)
			 {
				 LTLFormula = PatternsWithinGlobalScope.get_Q_responds_to_P(CP_P, CP_Q);
			 }	 
			 
		 }
		 // before R scope
		 else if (scopeType.compareTo("Before R") == 0)
		 {
			 // a. absence pattern before R scope 
			 if (PBR.op.getType() == 39)
			 {
				 LTLFormula = PatternsWithinBeforeRScope.get_absence_of_P_before_R(CP_P, CP_R);
			 }
			 
			 // b. existence pattern before R scope 
			 else if (PBR.op.getType() == 40)
			 {
				 LTLFormula = PatternsWithinBeforeRScope.get_existence_of_P_before_R(CP_P, CP_R);
			 }
			 
			 // c. precedence pattern before R scope 
			 else if (PBR.op.getType() == 41)
			 {
				 LTLFormula = PatternsWithinBeforeRScope.get_Q_precedes_P_before_R(CP_P, CP_Q, CP_R);
			 }

			 // d. strict precedence pattern before R scope
			 else if (PBR.op.getType() == 42)
			 {
				 LTLFormula = PatternsWithinBeforeRScope.get_Q_strictly_precedes_P_before_R(CP_P, CP_Q, CP_R);
			 }

			 // e. response pattern before R scope
			 else if (PBR.op.getType() == 43)
			 {
				 LTLFormula = PatternsWithinBeforeRScope.get_Q_responds_to_P_before_R(CP_P, CP_Q, CP_R);
			 }
		 }
		 
		
		// A null result from a builder becomes an empty string instead of throwing.
		return (LTLFormula == null) ? "" : LTLFormula.getName();
	}

}
