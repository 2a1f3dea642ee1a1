/*
 * Builds the text of composite LTL formulas from an ordered list of child expressions and an
 * operator code held in the inherited op field. A constructor or the setter supplies the list and
 * the code; a constructor given a code outside 11 to 33 prints a message to standard output and
 * leaves the code unset. getName then switches on the code and joins each child's getName output
 * with AND, OR, negation, X and U in a fixed pattern for that code. Codes 29 to 32 instead expect
 * the list to hold another CompositeProposition followed by one extra expression: the inner
 * composite's children drive the pattern, and the extra is conjoined into some of its steps. The
 * remaining overrides ignore their arguments and return fixed answers.
 */
package sydetor.generator.LTL;

import java.util.ArrayList;

/**
 * Class to represent the Composite Propositions class of LTL formulas.
 */
public class CompositeProposition extends expression {
	
	/**
	 * Ordered children; their order decides where negations, X and U land. A default-built
	 * instance starts with its own empty list, but the list constructor and the setter keep the
	 * caller's reference, so later changes to that list show up in getName.
	 */
	ArrayList<expression> arrayPropositions = new ArrayList<expression>();
	
	/**
	 * Constructor.
	 */
	public CompositeProposition()
	{
		// op gets an operator_t without any setType call, so the code stays at operator_t's
		// initial value.
		this.op = new operator_t();
	}
	
	/**
	 * Constructor.
	 * @param type Type of composite class.
	 */
	public CompositeProposition(int type)
	{
		this.op = new operator_t();
		
		// An out-of-range code is only reported on standard output, not thrown, and the object is
		// still built with the unset code.
		if (type < 11 || type > 33)
		{
			System.out.println("Type " + type + " is not a valid operator type for CompositeProposition class");
		}
		else
		{
			this.op.setType(type);
		}
	}
	
	/**
	 * Constructor.
	 * @param arraypropositions Array of propositions
	 * @param type Type of composite class.
	 */
	public CompositeProposition(ArrayList<expression> arraypropositions, int type)
	{
		// The caller's list is stored before the code check, so it is kept even when the code is
		// rejected.
		arrayPropositions = arraypropositions;
		this.op = new operator_t();
		
		if (type < 11 || type > 33)
		{
			System.out.println("Type " + type + " is not a valid operator type for CompositeProposition class");
		}
		else
		{
			this.op.setType(type);
		}
	}
	
	/**
	 * Getter of arrayPropositions.
	 * @return Array of propositions.
	 */
	public ArrayList<expression> getArrayPropositions()
	{
		return arrayPropositions;
	}
	
	/**
	 * Setter of arrayPropositions.
	 * @param arraypropositions Array of propositions
	 */
	public void setArrayPropositions(ArrayList<expression> arraypropositions)
	{
		arrayPropositions = arraypropositions;
	}
	
	/**
	 * Returns 3 for every instance, whatever operator code op holds.
	 */
	public int getType()
	{
		//Integer to represent a Composite proposition
		return 3;
	}
	
	/**
	 * Each case builds the whole string first and only then checks the size, so fewer than two
	 * propositions gives a message instead of a formula. Type 24 and any unset type reach the
	 * default branch, which returns "".
	 */
	public String getName() {
		//This method construct the different formulas of the CP class
		String result="";
		// Each case rebuilds result by string concatenation over the children's getName output, so
		// a child that is itself a CompositeProposition expands through its own getName.
		switch (this.op.getType())
		{
			// Codes 11 and 12 share one disjunction: children a, b, c give "( a OR b OR c )".
			case 11:
			case 12:
				//This is to built the AtLeastOneC CP formula

				result = "( ";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i<arrayPropositions.size()-1)
						result+=" OR ";
				}
				result+=" )";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the AtLeastOneC formula";
			break;
			case 13:
				//This is to build the AtLeastOneE CP formula

				result=" ";
				// With a, b the result is " (( !a AND !b) AND (( !a AND !b) U (a OR b)))": the
				// negated group is written twice, then the disjunction follows U.
				result+="(( !";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i<arrayPropositions.size()-1)
						result+=" AND !";
				}
				result+=") AND (( !";
				for (int i=0;i<arrayPropositions.size();i++)
				{

					result+=arrayPropositions.get(i).getName();
					if (i<arrayPropositions.size()-1)
						result+=" AND !";
				}
				result+=") U (";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i<arrayPropositions.size()-1)
						result+=" OR ";
				}
				result+=")))";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the AtLeastOneE formula.";
			break;
			// Codes 14 and 15 share one conjunction: children a, b give "( a AND b )".
			case 14:
			case 15:
				//This is to built the ParallelC CP formula

				result="( ";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i<arrayPropositions.size()-1)
						result+=" AND ";
				}
				result+=" )";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ParallelC formula.";
			break;
			case 16:
				//This is to built the ParallelE CP formula, going 3 times
				//over the propositions.

				result=" ";
				result+="(( !";
				int numIterations=3; //Number of iterations over the propositions

				// Passes 1 and 2 join with " AND !" and then close with ") AND (( !" and ") U ("
				// respectively. Pass 3 joins with plain AND and closes with "))", so a, b give "
				// (( !a AND !b) AND (( !a AND !b) U (a AND b)))".
				for (int i=1; i<=numIterations;i++) //Propositions iteration

				{


					for (int j=0; j<arrayPropositions.size();j++)

					{

						result+=arrayPropositions.get(j).getName();
						if (j<arrayPropositions.size()-1 && i==numIterations)//When there is inside a '&'
							result+=" AND ";
						else if (j<arrayPropositions.size()-1 && i< numIterations)
							//When there is inside a '!'
							result+=" AND !";

					}
					if (i==numIterations-2)
					{
						result+=") AND (( !";

					}
					else if (  i == numIterations-1)
						result+=") U (";
					else
						result+="))";
				}
				result+=")";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ParallelE formula.";
				break;
			case 17:
				//This is to built the ConsecutiveC CP formula.


				result=" ";
				result+="(";
				// Counts open parentheses so the closing loop can balance them; every child before
				// the last two opens an X( group. For a, b, c the result is " (a AND X(b AND X
				// c))", and for a, b it is " (a AND X b)".
				int parenthesisCounter=1;
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i< arrayPropositions.size()-2)
					{

						result+=" AND X";
						result+="(";
						parenthesisCounter+=1;

					}
					else if (i==arrayPropositions.size()-2)
					{

						result+=" AND X ";
					}
				}

				for (int i=1; i<=parenthesisCounter;i++)
					result+=")";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ConsecutiveC formula.";
			break;
			case 18:
				//This is to built the ConsecutiveH CP formula.


				result="";
				result+="( ";
				parenthesisCounter=1;
				int numprops=0;
				// Each pass starts at child numprops, so the conjunction shrinks by one child per
				// step. For a, b, c the result is "( a AND !b AND !c AND X(b AND !c AND X c))".
				while (numprops<arrayPropositions.size())
				{
					if (numprops==0)
					{
						//First props iteration goes over all the propositions.

						for (int i=0;i<arrayPropositions.size();i++)
						{

							result+=arrayPropositions.get(i).getName();
							if (i < arrayPropositions.size()-1)
								result+=" AND !";
						}

						// numprops is 0 here, so X( is opened only when there are at least three
						// children; with exactly two, the bare X is appended instead.
						if (numprops < arrayPropositions.size()-2)
						{
							result+=" AND X";
							result+="(";
							parenthesisCounter+=1;

						}
						else if (numprops==arrayPropositions.size()-2)
						{
							result+=" AND X ";
						}

					}else
					{
						//Rest of props iterations start from the current
						// proposition.

						for (int j=numprops;j<arrayPropositions.size();j++)
						{

							result+=arrayPropositions.get(j).getName();
							if (j < arrayPropositions.size()-1)
								result+=" AND !";
						}

						if (numprops < arrayPropositions.size()-2)
						{

							result+=" AND X";
							result+="(";
							parenthesisCounter=parenthesisCounter+1;

						}
						else if (numprops!=arrayPropositions.size()-2)
						{

							// Reached only on the last pass, where numprops equals size-1; it
							// closes every parenthesis counted so far.
							for (int j=1; j<=parenthesisCounter;j++)//This for
								// is to close parenthesis when it is not possible
																//to go further
							{
								result+=")";
							}

						}
						else
							//Before the last props iteration, it is necessary to add an 'X'. Similar behavior of above at the beginning.
							result+=" AND X ";

					}
					numprops++;

				}
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ConsecutiveH formula.";
			break;
			case 19:


				//This is to built the ConsecutiveE CP formula



				result=" ";
				result+="(( !";
				parenthesisCounter=0;
				numIterations=3; //Number of iterations over the propositions
				// This loop runs only for i equal to 1 and 2. It writes the negated group before
				// ") AND (( !" and then before ") U (", counting each as one parenthesis still
				// open.
				for (int i=1; i<numIterations;i++)
					//Propositions iteration
				{
					//Iterate the Propositions
					for (int j=0; j<arrayPropositions.size();j++)
					{

						result+=arrayPropositions.get(j).getName();


						if (j<arrayPropositions.size()-1)//When there is inside a
							// '!'
							result+=" AND !";
					}

					//Checking if you are at the last or second before the
					// last
					//iteration.
					if (i==numIterations-2)
					{
						result+=") AND (( !";
						parenthesisCounter+=1;
					}
					else if (i==numIterations-1)
					{
						result+=") U (";
						parenthesisCounter+=1;
					}

				}

				// After U, this writes the ConsecutiveH pattern and closes all counted parentheses
				// on its last child. For a, b the whole result is " (( !a AND !b) AND (( !a AND
				// !b) U (a AND !b AND X b)))".
				for (int i=0; i<arrayPropositions.size();i++)
				{
					for (int j=i;j<arrayPropositions.size();j++)
					{
						result+=arrayPropositions.get(j).getName();
						if (j<arrayPropositions.size()-1)//When there is inside a
							// '!'
							result+=" AND !";
					}
					if (i<arrayPropositions.size()-2)
					{
						result+=" AND X( ";
						parenthesisCounter+=1;
					}
					else if (i==arrayPropositions.size()-2)
					{

						result+=" AND X ";
					}
					else
					{
						for (int j=0; j<parenthesisCounter;j++)
						{
							result+=")";
						}
					}
				}

				// Closes the one parenthesis left open beyond those the counter recorded.
				result+=")";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ConsecutiveE formula.";
			break;
			case 20:
				//This is to built the EventualC CP formula



				result="(";

				parenthesisCounter=1;
				// The first child is written bare. Every later child p adds " AND X(!p U" and then
				// p, and middle children also open a parenthesis after U to nest the rest. For a,
				// b, c the result is "(a AND X(!b U(b AND X(!c U c))))", with the counter reaching
				// 4.
				for (int i=0;i<arrayPropositions.size();i++)
				{
					if (i==0)
					{
						result+=arrayPropositions.get(i).getName();
					}
					else if (i<arrayPropositions.size()-1)
					{
						result+=" AND X(!";
						result+=arrayPropositions.get(i).getName();
						result+=" U(";
						result+=arrayPropositions.get(i).getName();
						parenthesisCounter+=2;
					}else
					{
						result+=" AND X(!";
						result+=arrayPropositions.get(i).getName();
						result+=" U ";
						result+=arrayPropositions.get(i).getName();
						parenthesisCounter+=1;
					}

				}
				for (int i=1; i<=parenthesisCounter;i++)
					result+=")";
				if (arrayPropositions.size()<2)
					return "You need at least two propositions to generate the EventualC formula.";
			break;
			case 21:
				//This is to built the EventualH CP formula





				int counter=0;
				// counter moves through phases within one numprops step. Phase 0 appends U, or
				// ")U(" with an extra parenthesis when more children follow. Phase 1 appends a new
				// negated AND group and moves to the next child. Any other case closes all counted
				// parentheses and advances.
				int propIterations = 2; //Limit of the counter for one proposition
				result="";
				result+="( ";
				numprops=0;
				parenthesisCounter=1;
				while (numprops<arrayPropositions.size())
				{

					if (numprops==0)
					{
						for (int i=0;i<arrayPropositions.size();i++)
						{

							result+=arrayPropositions.get(i).getName();
							if (i < arrayPropositions.size()-1)
								result+=" AND !";
						}

						// numprops is 0 here, so the single-parenthesis form " AND( !" is chosen
						// only for exactly two children.
						if ( numprops == arrayPropositions.size()-2)
						{

							result+=" AND( !";
						}
						else
						{

							result+=" AND(( !";
						}
						numprops++;
						parenthesisCounter=parenthesisCounter+1;
					}else
					{

						while (numprops<arrayPropositions.size() &&
								counter<=propIterations)
						{
							// The group from numprops onward is written twice: once before U and
							// once after it.
							for (int j=numprops;j<arrayPropositions.size();j++)
							{

								result+=arrayPropositions.get(j).getName();
								if (j < arrayPropositions.size()-1)
									result+=" AND !";
							}

							// For a, b the loop yields "( a AND !b AND( !b U b))". Child b is
							// written before U in phase 0 and again in phase 1, where no later
							// child exists, so the closing branch ends the loop.
							if (counter==0 && numprops<arrayPropositions.size())
							{

								if (numprops==arrayPropositions.size()-1)
								{


									result+=" U ";
								}
								else
								{

									result+=" )U( ";
									parenthesisCounter=parenthesisCounter+1;
								}
								counter++;

							}
							else if (counter==1 && numprops < arrayPropositions.size()-1)
							{


								if (numprops==arrayPropositions.size()-2)
									result+=" AND ( !";
								else
									result+=" AND (( !";
								counter=0;
								numprops++;
								parenthesisCounter=parenthesisCounter+1;
							}else
							{

								// Reached only when numprops is the last child and counter is 1,
								// so afterwards numprops equals the list size and both loops end.
								for (int k=1; k<=parenthesisCounter;k++)
								{
									result+=")";
								}
								counter++;
								numprops++;
							}

						}
					}

				}

				if (arrayPropositions.size()<2)
					return "You need more than one proposition to generate the EventualH CP class";
				break;

			case 22:
				//This is to built the EventualE CP formula


				counter=0;
				propIterations=2;
				result="(";
				result+="( !";
				numprops=0;
				parenthesisCounter=0;
				// Unlike EventualH, the until loop here starts at numprops 0, so the full group of
				// children is written three times. For a, b the result is "(( !a AND !b )AND(( !a
				// AND !b )U( a AND !b AND( !b U b))))".
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=	arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-1)
						result+=" AND !";
				}
				// numprops is still 0, so the single-parenthesis form is used only for a one-child
				// list.
				if (numprops==arrayPropositions.size()-1)
					result+=" )AND( !";
				else
					result+=" )AND(( !";
				parenthesisCounter=parenthesisCounter+1;


				while (numprops<arrayPropositions.size() && counter<=propIterations)
				{
					for (int j=numprops;j<arrayPropositions.size();j++)
					{

						result+=arrayPropositions.get(j).getName();
						if (j < arrayPropositions.size()-1)
							result+=" AND !";
					}

					if (counter==0 && numprops<arrayPropositions.size())
					{


						if (numprops==arrayPropositions.size()-1)
						{

							result+=" U ";
						}
						else
						{

							result+=" )U( ";
							parenthesisCounter=parenthesisCounter+1;
						}
						counter++;


					}
					else if (counter==1 && numprops < arrayPropositions.size()-1)
					{


						if (numprops==arrayPropositions.size()-2)
							result+=" AND( !";
						else
							result+=" AND(( !";
						counter=0;
						numprops++;
						parenthesisCounter=parenthesisCounter+1;
					}else
					{

						for (int k=1; k<=parenthesisCounter;k++)
						{
							result+=")";
						}
						counter++;
						numprops++;
					}

				}
				// Adds one parenthesis beyond the counted ones to balance the opening of result.
				result+=")";
				if (arrayPropositions.size()<2)
					return "You need more than one proposition to generate the EventualE CP class";
			break;

			case 23://This is to built or_r CP formula
				// Only the first child stays unnegated: a, b, c give "(a AND !b AND !c)".
				result="";
				result+="(";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-1)
						result+=" AND !";
				}
				result+=")";
				// For codes 23, 25 to 28 and 33, the short-list message ends with the list size
				// instead of a formula name.
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
				break;
			case 25://This is to built always_C CP formula
				result="";
				// Every child is negated: a, b give "(!a AND !b)".
				result+="(!";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-1)
						result+=" AND !";
				}
				result+=")";
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
			break;
			case 26: //This is to built always_H CP formula
				result="";
				// Only the middle children are negated: a, b, c give "(a AND !b AND c)", while a,
				// b give "(a AND b)".
				result+="(";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-2)
						result+=" AND !";
					else if (i < arrayPropositions.size()-1)
						result+=" AND ";
				}
				result+=")";
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
				break;
			case 27://This is to built always_E CP formula
				result="";
				// Same as always_H except that the first child is also negated, so a, b, c give
				// "(!a AND !b AND c)".
				result+="(!";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-2)
						result+=" AND !";
					else if (i < arrayPropositions.size()-1)
						result+=" AND ";
				}
				result+=")";
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
				break;
			case 28:
				//This is to built and_r CP formula
				result="";
				// Plain conjunction in parentheses: a, b give "(a AND b)".
				result+="(";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-1)
						result+=" AND ";
				}
				result+=")";
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
				break;

			case 29:
				//This is to built the EventualC formula for the ANDl operator

				result="(";
				//Extracting the composite proposition (first element) and
				// the extra proposition (second element)
				CompositeProposition composite = (CompositeProposition)arrayPropositions.get(0);
				// The cast above requires index 0 to be a CompositeProposition, or it throws
				// ClassCastException, and this get requires a second entry, or it throws
				// IndexOutOfBoundsException.
				expression extra=arrayPropositions.get(1);


				parenthesisCounter=1;
				// Same nesting as EventualC, except that middle negations are parenthesised and
				// the extra is conjoined to the last child after U. Composite a, b with extra e
				// give "(a AND X(!b U (( b AND e ))))".
				for (int i=0;i<composite.arrayPropositions.size();i++)
				{
					if (i==0)
					{
						result+=composite.arrayPropositions.get(i).getName();
					}
					else if (i<composite.arrayPropositions.size()-1)
					{
						result+=" AND X((!";
						result+=composite.arrayPropositions.get(i).getName();
						result+=") U (";
						result+=composite.arrayPropositions.get(i).getName();
						parenthesisCounter+=2;
					}else
					{
						result+=" AND X(!";
						result+=composite.arrayPropositions.get(i).getName();
						result+=" U (( ";
						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";
						parenthesisCounter+=2;
					}
				}
				for (int i=1; i<=parenthesisCounter;i++)result+=")";
				// Returns straight out of the switch. With fewer than two inner children, the
				// warning goes to standard output and the built formula is still returned.
				if (composite.arrayPropositions.size()<2)
				{
					System.out.println("You need at least two propositions to generate the " +
							"EventualC for ANDl operator formula!!!!");
					return result;
				}
				else
					return result;
			case 30:

				//This is to built the ConsecutiveC formula for the ANDl operator
				result=" ";
				result+="(";
				parenthesisCounter=1;
				composite = (CompositeProposition)arrayPropositions.get(0);
				extra=arrayPropositions.get(1);

				// Only the last child is wrapped as "( p AND e )": composite a, b with extra e
				// give " (a AND X ( b AND e ))".
				for (int i=0;i<composite.arrayPropositions.size();i++)
				{

					if (i < composite.arrayPropositions.size()-1)
					{
						result+=composite.arrayPropositions.get(i).getName();
					}
					else
					{
						result+="( ";

						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";

					}
					if (i< composite.arrayPropositions.size()-2)
					{

						result+=" AND X";
						result+="(";
						parenthesisCounter+=1;

					}
					else if (i==composite.arrayPropositions.size()-2)
					{

						result+=" AND X ";
					}
				}

				for (int i=1; i<=parenthesisCounter;i++)
					result+=")";
				if (composite.arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ConsecutiveC for ANDl operator formula.";
			break;
			case 31:
				//This is to built the EventualC formula for the ANDminusl operator

				result="(";

				parenthesisCounter=1;
				composite = (CompositeProposition)arrayPropositions.get(0);
				extra=	arrayPropositions.get(1);

				// The extra is conjoined to the first child and to both sides of U for middle
				// children, but only to the left of U for the last child. Composite a, b with e
				// give "(( a AND e ) AND X(( !b AND e ) U( b)))".
				for (int i=0;i<composite.arrayPropositions.size();i++)
				{

					if  (i==0)
					{
						result+="( ";

						result+=composite.arrayPropositions.get(i).getName();

						result+=" AND ";
						result+=extra.getName();
						result+=" )";
					}
					else if ( i < composite.arrayPropositions.size()-1)
					{
						result+=" AND X";
						result+="(( !";

						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";

						result+=" U(( ";
						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";
						parenthesisCounter+=2;
					}else
					{

						result+=" AND X";
						result+="(( !";

						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";
						result+=" U( ";
						result+=composite.arrayPropositions.get(i).getName();
						parenthesisCounter+=2;
					}
				}
				for (int i=1; i<=parenthesisCounter;i++)
					result+=")";
				// As in code 29, a short inner list is reported on standard output, not rejected.
				if (composite.arrayPropositions.size()<2)
				{
					System.out.println("You need at least two propositions to generate the" +
							" EventualC for ANDminusl operator formula!!!!");
					return result;
				}
				else
					return result;
			case 32:
				//This is to built the ConsecutiveC formula for the ANDminusl operator


				result=" ";
				result+="(";
				parenthesisCounter=1;
				composite = (CompositeProposition)arrayPropositions.get(0);

				extra = arrayPropositions.get(1);
				// The mirror of code 30: every child except the last is conjoined with the extra,
				// so a, b with e give " (( a AND e ) AND X b)".
				for (int i=0;i<composite.arrayPropositions.size();i++)
				{
					if (i < composite.arrayPropositions.size()-1)
					{
						result+="( ";
						result+=composite.arrayPropositions.get(i).getName();
						result+=" AND ";
						result+=extra.getName();
						result+=" )";
					}else
					{
						result+=composite.arrayPropositions.get(i).getName();
					}

					if (i< composite.arrayPropositions.size()-2)
					{
						result+=" AND X";
						result+="(";
						parenthesisCounter+=1;

					}
					else if (i==composite.arrayPropositions.size()-2)
					{
						result+=" AND X ";
					}
				}

				for (int i=1; i<=parenthesisCounter;i++)
					result+=")";
				if (composite.arrayPropositions.size()<2)
					return "You need at least two propositions to generate the ConsecutiveC for ANDminusl operator formula.";
			break;
			case 33: //This is to built or_r CP formula without parenthesis
				// Joins the children like code 23 but without enclosing parentheses: a, b give "a
				// AND !b".
				result="";
				for (int i=0;i<arrayPropositions.size();i++)
				{
					result+=arrayPropositions.get(i).getName();
					if (i < arrayPropositions.size()-1)
						result+=" AND !";
				}
				if (arrayPropositions.size() < 2)
					return "You need at least two propositions:"+arrayPropositions.size();
				break;

			default:
			break;
		}
		// Codes 29 and 31 have already returned. Every other case that passes its size check, and
		// the default case, ends here.
		return result;
	}

	/**
	 * Each override from here down returns a fixed value without looking at its argument, op or
	 * the children.
	 */
	@Override
	boolean isMaximalPropositionalSubformulaOf(expression expr1) {
		return false;
	}

	@Override
	boolean hasLTL_Temp_Op() {
		return false;
	}

	@Override
	boolean hasVariableName(String variable) {
		return false;
	}

	@Override
	boolean isEqualTo(expression expr) {
		return false;
	}

	@Override
	boolean isPropositionalFormula() {
		return false;
	}

	@Override
	boolean isPropositionalSubformulaOf(expression expr) {
		return false;
	}

	@Override
	int getNumOfTimesASubformulaAppearsInExpression(expression expr1, boolean firstRun) {
		// Returns 0 for any expression and either value of firstRun.
		return 0;
	}

	@Override
	boolean isOfType_NOT_R() {
		return false;
	}

	@Override
	boolean has_ANDr_Operator() {
		return false;
	}

	@Override
	boolean isOfType_R_OR_Rprime() {
		return false;
	}

	@Override
	boolean isOfType_R_AND_Rprime() {
		return false;
	}

	@Override
	boolean isOfType_R_IMPLIES_Rprime() {
		return false;
	}

	@Override
	boolean isOfType_NEXT_R() {
		return false;
	}

	@Override
	boolean isOfType_EVENTUAL_R() {
		return false;
	}

	@Override
	boolean isOfType_GLOBAL_R() {
		return false;
	}

	@Override
	boolean isOfType_R_UNTIL_Rprime() {
		return false;
	}

	@Override
	expression attach_AND_C_to_last_max_propositional_formula(expression C) {
		// Returns null for any C rather than building an expression.
		return null;
	}

}
