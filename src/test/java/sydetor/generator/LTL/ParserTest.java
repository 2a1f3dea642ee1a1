/*
 * Exercises Parser's reading of text into trees and its expansions over composite propositions.
 * str2expression builds unary and binary nodes whose getName must print text that parses back to
 * the same tree. get_P_ANDl_A_expand, get_P_ANDminusl_A_expand and get_P_ANDr_Q_expand put a
 * formula at the last state, at all but the last state, or at every state of a composite
 * proposition. special_mark_last_max_propositional_formula must run before
 * attach_AND_C_to_last_max_propositional_formula, which returns null on an unmarked tree.
 */
package sydetor.generator.LTL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static sydetor.generator.LTL.CompositePropositionTest.cp;

import org.junit.Test;

public class ParserTest {
	
	@Test
	public void parsesAFormulaIntoATree()
	{
		expression e = Parser.str2expression("a OR b");
		assertEquals(2, e.getType());
		assertEquals(1, e.op.getType());
		assertEquals("a", e.op1.getName());
		assertEquals("b", e.op2.getName());
	}
	
	@Test
	public void dropsOnlyParenthesesThatEncloseTheWhole()
	{
		expression e = Parser.str2expression("(a AND b)");
		assertTrue(e.has_parentesis);
		assertEquals(0, e.op.getType());
		// These parentheses do not span the whole text, so AND stays the root and the OR group
		// keeps its parentheses when printed.
		e = Parser.str2expression("(a OR b) AND c");
		assertEquals(0, e.op.getType());
		assertEquals("(a OR b) AND c", e.getName());
	}
	
	@Test
	public void findsAnOperatorNearTheEnd()
	{
		for (String text : new String[] {"p U q", "!a U b", "a U b U c"})
		{
			expression e = Parser.str2expression(text);
			assertEquals(text, 2, e.getType());
			assertEquals(text, 3, e.op.getType());
		}
		// With three U operands the tree groups from the right, and operandName adds the
		// parentheses around the inner unparenthesized binary node.
		assertEquals("a U (b U c)", Parser.str2expression("a U b U c").getName());
	}
	
	@Test
	public void keepsEveryUnaryOperator()
	{
		expression e = Parser.str2expression("[]<>(p)");
		assertEquals(7, e.op.getType());
		assertEquals(6, e.op1.op.getType());
		assertEquals("(p)", e.op1.op1.getName());
		assertEquals("!X(a)", Parser.str2expression("!X(a)").getName());
		e = Parser.str2expression("X !(a)");
		assertEquals(5, e.op.getType());
		assertEquals(4, e.op1.op.getType());
	}
	
	@Test
	public void printedTreeReadsBackTheSame()
	{
		expression e = Parser.str2expression("[]((a OR b) -> !(c U (d AND X e)))");
		String printed = e.getName();
		// X e prints as Xe because unitaryExpression writes its operator straight before its
		// operand; the next check parses the printed text again.
		assertEquals("[]((a OR b) -> !(c U (d AND Xe)))", printed);
		assertEquals(printed, Parser.str2expression(printed).getName());
	}
	
	@Test
	public void andlPutsTheFormulaAtTheLastState()
	{
		variableExpression e = new variableExpression("e");
		assertEquals("(( a OR b ) AND e)", Parser.get_P_ANDl_A_expand(cp(11, "a", "b"), e).getName());
		assertEquals(" (a AND X ( b AND e ))", Parser.get_P_ANDl_A_expand(cp(17, "a", "b"), e).getName());
		assertEquals("((!a AND !b) AND ((!a AND !b) U (( a OR b ) AND e)))",
				Parser.get_P_ANDl_A_expand(cp(13, "a", "b"), e).getName());
	}
	
	@Test
	public void andlGroupsTheNegatedSuffixOfAnEventualH()
	{
		assertEquals("(a AND !b AND !c AND X((!b AND !c) U (b AND !c AND X(!c U (( c AND e ))))))",
				Parser.get_P_ANDl_A_expand(cp(21, "a", "b", "c"), new variableExpression("e")).getName());
	}
	
	@Test
	public void andminuslPutsTheFormulaAtAllButTheLastState()
	{
		variableExpression e = new variableExpression("e");
		assertEquals("(( a AND e ) AND X(( !b AND e ) U( b)))", Parser.get_P_ANDminusl_A_expand(cp(20, "a", "b"), e).getName());
		assertEquals(" (( a AND e ) AND X(( b AND e ) AND X c))", Parser.get_P_ANDminusl_A_expand(cp(17, "a", "b", "c"), e).getName());
	}
	
	@Test
	public void andrPutsTheFormulaAtEveryState()
	{
		variableExpression q = new variableExpression("q");
		assertEquals("((a AND b) AND q)", Parser.get_P_ANDr_Q_expand(Parser.str2CPexpression(cp(14, "a", "b")), q).getName());
		assertEquals("(a AND q) AND (X(b AND q))", Parser.get_P_ANDr_Q_expand(Parser.str2CPexpression(cp(17, "a", "b")), q).getName());
		CompositeProposition unparsed = cp(17, "a", "b");
		// A CompositeProposition passed without str2CPexpression comes back as the very same
		// object, which is why ANDr in the before-R builder parses it first.
		assertSame(unparsed, Parser.get_P_ANDr_Q_expand(unparsed, q));
	}
	
	/**
	 * The timeout fails the test rather than letting a marking or attaching walk run without end.
	 */
	@Test(timeout = 10000)
	public void attachesToTheMarkedLastState()
	{
		variableExpression z = new variableExpression("z");
		expression e = Parser.str2CPexpression(cp(17, "a", "b", "c"));
		// No node carries the mark yet, so the walk finds nothing to attach to and returns null.
		assertNull(e.attach_AND_C_to_last_max_propositional_formula(z));
		assertTrue(Parser.special_mark_last_max_propositional_formula(e));
		assertEquals("(a AND X(b AND X(c AND z)))", e.attach_AND_C_to_last_max_propositional_formula(z).getName());
		e = Parser.str2CPexpression(cp(20, "a", "b"));
		assertTrue(Parser.special_mark_last_max_propositional_formula(e));
		assertEquals("(a AND X(!b U (b AND z)))", e.attach_AND_C_to_last_max_propositional_formula(z).getName());
		// A state given as an OR formula is expected to make marking report false.
		assertFalse(Parser.special_mark_last_max_propositional_formula(Parser.str2CPexpression(cp(17, "a", "(x OR y)"))));
	}
}
