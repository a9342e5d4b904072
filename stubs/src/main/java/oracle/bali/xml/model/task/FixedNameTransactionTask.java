// Stand-in for the XML framework's named transaction that changes the DOM.
package oracle.bali.xml.model.task;

public abstract class FixedNameTransactionTask extends TransactionTask
{
  protected FixedNameTransactionTask(String name)
  {
    super(name, true);
  }
}
