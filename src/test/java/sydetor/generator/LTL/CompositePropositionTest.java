/*
 * Checks the LTL text that a CompositeProposition prints for a few type codes over plain
 * variables, and the message it prints instead when given too few propositions; expected strings
 * are compared exactly, leading spaces included.
 */
package sydetor.generator.LTL;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class CompositePropositionTest {
	
	/**
	 * Wraps each name in a variableExpression in argument order, so the first name is the first
	 * state of the printed formula.
	 */
	static CompositeProposition cp(int type, String... names)
	{
		ArrayList<expression> propositions = new ArrayList<expression>();
		for (String name : names)
			propositions.add(new variableExpression(name));
		return new CompositeProposition(propositions, type);
	}
	
	@Test
	public void printsTheComposedFormula()
	{
		assertEquals(" (a AND X(b AND X c))", cp(17, "a", "b", "c").getName());
	}
	
	@Test
	public void printsTheHoldAndExclusiveKinds()
	{
		assertEquals("( a AND !b AND !c AND X(b AND !c AND X c))", cp(18, "a", "b", "c").getName());
		assertEquals("(( !a AND !b )AND(( !a AND !b )U( a AND !b AND( !b U b))))", cp(22, "a", "b").getName());
	}
	
	@Test
	public void refusesASingleProposition()
	{
		assertEquals("You need at least two propositions to generate the AtLeastOneC formula", cp(11, "a").getName());
	}
}
