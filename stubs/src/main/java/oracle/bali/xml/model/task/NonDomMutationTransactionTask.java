// Stand-in for the XML framework's transaction that changes no DOM and fires nothing.
package oracle.bali.xml.model.task;

public abstract class NonDomMutationTransactionTask extends TransactionTask
{
  protected NonDomMutationTransactionTask()
  {
    super(null, false);
  }
}
