/*
 * Checks the full LTL text that Parser.getLTLFormula returns for a Property across the scope kinds
 * and the five patterns, built from model-layer propositions. The fixed P, Q, L and R are
 * two-proposition composites whose type string also serves as their name, so the text shows only
 * their parts, such as ( p1 OR p2 ). Composite types that the generator refuses are expected to
 * give an empty string.
 */
package sydetor.generator.LTL;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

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
import sydetor.model.scope.Global;
import sydetor.model.scope.Scope;

public class PropertyFormulaTest {
	
	static final Proposition P = cp("AtLeastOneC", "p1", "p2");
	static final Proposition Q = cp("ParallelC", "q1", "q2");
	static final Proposition L = cp("AtLeastOneC", "l1", "l2");
	static final Proposition R = cp("AtLeastOneC", "r1", "r2");
	
	/**
	 * Builds a CompositePropositions named after its type, over atomic propositions whose names
	 * are what the formula prints.
	 */
	static Proposition cp(String type, String... names)
	{
		Proposition[] propositions = new Proposition[names.length];
		for (int i = 0; i < names.length; i++)
			propositions[i] = new Proposition(names[i], "Proposition " + names[i]);
		return new CompositePropositions(type, "Composite " + type, type, propositions);
	}
	
	/**
	 * Wraps the scope and pattern in a Property and returns the text from a new Parser.
	 */
	static String formula(Scope scope, Pattern pattern)
	{
		return new Parser().getLTLFormula(new Property(scope, pattern));
	}
	
	@Test
	public void globalScope()
	{
		assertEquals("(!<>( p1 OR p2 ))", formula(new Global(), new Absence(P)));
		assertEquals("(<>( p1 OR p2 ))", formula(new Global(), new Existence(P)));
		assertEquals("(!(!( q1 AND q2 ) U (( p1 OR p2 ) AND !( q1 AND q2 ))))", formula(new Global(), new Precedence(P, Q)));
		assertEquals("(!(!( q1 AND q2 ) U ( p1 OR p2 )))", formula(new Global(), new StrictPrecedence(P, Q)));
		assertEquals("([](( p1 OR p2 ) -> (( p1 OR p2 ) AND <>( q1 AND q2 ))))", formula(new Global(), new Response(P, Q)));
	}
	
	@Test
	public void beforeRScope()
	{
		Scope scope = new BeforeR(R);
		// Under before-R, P appears in parsed form, with no inner spaces, ANDed with !R by ANDr,
		// and the whole pattern is guarded by <>R.
		assertEquals("(<>( r1 OR r2 ) -> !(!( r1 OR r2 ) U ((p1 OR p2) AND !( r1 OR r2 ))))", formula(scope, new Absence(P)));
		assertEquals("(<>( r1 OR r2 ) -> (!( r1 OR r2 ) U ((p1 OR p2) AND !( r1 OR r2 ))))", formula(scope, new Existence(P)));
		assertEquals("(<>( r1 OR r2 ) -> !((!( q1 AND q2 ) AND !( r1 OR r2 )) U (((p1 OR p2) AND !( r1 OR r2 )) AND !( q1 AND q2 ))))",
				formula(scope, new Precedence(P, Q)));
		assertEquals("(<>( r1 OR r2 ) -> !((!( q1 AND q2 ) AND !( r1 OR r2 )) U ((p1 OR p2) AND !( r1 OR r2 ))))",
				formula(scope, new StrictPrecedence(P, Q)));
		assertEquals("(<>( r1 OR r2 ) -> ((( p1 OR p2 ) -> (( p1 OR p2 ) AND (!( r1 OR r2 ) U ((q1 AND q2) AND !( r1 OR r2 ))))) U ( r1 OR r2 )))",
				formula(scope, new Response(P, Q)));
	}
	
	@Test
	public void afterLScope()
	{
		// After-L existence reads as: it is not the case that L is reached and P never occurs from
		// there on.
		assertEquals("(!((!( l1 OR l2 )) U (( l1 OR l2 ) AND (!(<>( p1 OR p2 ))))))", formula(new AfterL(L), new Existence(P)));
	}
	
	@Test
	public void betweenLandRScope()
	{
		// Between-L-and-R wraps the before-R formula: at each state where L holds and R does not,
		// the before-R absence must hold.
		assertEquals("([]((( l1 OR l2 ) AND (!( r1 OR r2 ))) -> (( l1 OR l2 ) AND (<>( r1 OR r2 ) -> !(!( r1 OR r2 ) U ((p1 OR p2) AND !( r1 OR r2 )))))))",
				formula(new BetweenLandR(L, R), new Absence(P)));
	}
	
	@Test
	public void afterLuntilRScope()
	{
		// After-L-until-R joins two cases: the before-R form when R eventually comes, and plain
		// existence of P when it never does.
		assertEquals("([]((( l1 OR l2 ) AND (!( r1 OR r2 ))) -> (( l1 OR l2 ) AND ((<>( r1 OR r2 ) -> (!( r1 OR r2 ) U ((p1 OR p2) AND !( r1 OR r2 ))))"
				+ " AND ((!<>( r1 OR r2 )) -> (<>( p1 OR p2 )))))))", formula(new AfterLuntilR(L, R), new Existence(P)));
	}
	
	@Test
	public void multiStatePBeforeRExcludesRAtEveryState()
	{
		// A ConsecutiveC P gets !R at each of its two states, as the X on p2 shows.
		assertEquals("(<>( r1 OR r2 ) -> !(!( r1 OR r2 ) U ((p1 AND !( r1 OR r2 )) AND (X(p2 AND !( r1 OR r2 ))))))",
				formula(new BeforeR(R), new Absence(cp("ConsecutiveC", "p1", "p2"))));
		assertEquals("(<>( r1 OR r2 ) -> (!( r1 OR r2 ) U ((p1 AND !( r1 OR r2 )) AND (X((!p2 AND !( r1 OR r2 )) U (p2 AND !( r1 OR r2 )))))))",
				formula(new BeforeR(R), new Existence(cp("EventualC", "p1", "p2"))));
	}
	
	@Test
	public void responseAwaitsQFromTheLastStateOfP()
	{
		// Response with a multi-state P waits for Q from p2, its last state, through ANDl.
		assertEquals("([]( (p1 AND X p2) ->  (p1 AND X ( p2 AND <>( q1 AND q2 ) ))))",
				formula(new Global(), new Response(cp("ConsecutiveC", "p1", "p2"), Q)));
	}
	
	@Test
	public void exclusiveRBetweenLandR()
	{
		// An AtLeastOneE R prints as its own multi-state formula at each place R is used,
		// including the guard after L.
		assertEquals("([]((( l1 OR l2 ) AND !(!r1 AND !r2 AND X( r1 OR r2 ))) -> (( l1 OR l2 ) AND (<> (( !r1 AND !r2) AND (( !r1 AND !r2) U (r1 OR r2)))"
				+ " -> !(! (( !r1 AND !r2) AND (( !r1 AND !r2) U (r1 OR r2))) U ((p1 OR p2) AND ! (( !r1 AND !r2) AND (( !r1 AND !r2) U (r1 OR r2)))))))))",
				formula(new BetweenLandR(L, cp("AtLeastOneE", "r1", "r2")), new Absence(P)));
	}
	
	@Test
	public void refusedPropositionsGiveAnEmptyFormula()
	{
		// An AtLeastOneH used as L or as R yields an empty formula.
		assertEquals("", formula(new AfterL(cp("AtLeastOneH", "l1", "l2")), new Absence(P)));
		assertEquals("", formula(new BetweenLandR(L, cp("AtLeastOneH", "r1", "r2")), new Absence(P)));
	}
}
