import sydetor.generator.LTL.Parser;
import sydetor.model.pattern.Absence;
import sydetor.model.pattern.Response;
import sydetor.model.property.Property;
import sydetor.model.proposition.CompositePropositions;
import sydetor.model.proposition.Proposition;
import sydetor.model.scope.BetweenLandR;
import sydetor.model.scope.Global;

/**
 * Builds two properties from the model classes and prints the LTL formula of each.
 */
public class Example
{
	public static void main(String[] args)
	{
		Proposition request = new Proposition("request", "a request is sent");
		Proposition accepted = new Proposition("accepted", "the request is accepted");
		Proposition logged = new Proposition("logged", "the answer is logged");
		Proposition answered = new Proposition("answered", "the answer is sent");
		Proposition start = new Proposition("start", "the session starts");
		Proposition end = new Proposition("end", "the session ends");
		Proposition error = new Proposition("error", "an error is raised");
		Proposition crash = new Proposition("crash", "the server crashes");
		
		// "Q responds to P, globally": P is request then accepted, Q is logged and answered at once.
		Proposition P = new CompositePropositions("P", "request, then accepted", "ConsecutiveC",
				new Proposition[] {request, accepted});
		Proposition Q = new CompositePropositions("Q", "logged and answered", "ParallelC",
				new Proposition[] {logged, answered});
		Property response = new Property(new Global(), new Response(P, Q));
		
		// "absence of P between L and R": no error or crash from a start or request to the next end or crash.
		Proposition failure = new CompositePropositions("P", "error or crash", "AtLeastOneC",
				new Proposition[] {error, crash});
		Proposition L = new CompositePropositions("L", "start or request", "AtLeastOneC", new Proposition[] {start, request});
		Proposition R = new CompositePropositions("R", "end or crash", "AtLeastOneC", new Proposition[] {end, crash});
		Property absence = new Property(new BetweenLandR(L, R), new Absence(failure));
		
		Parser parser = new Parser();
		System.out.println("Q responds to P, globally:");
		System.out.println(parser.getLTLFormula(response));
		System.out.println("absence of P between L and R:");
		System.out.println(parser.getLTLFormula(absence));
	}
}
