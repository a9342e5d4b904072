// Stand-in for the XML framework's transaction task.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class TransactionTask
{
  protected TransactionTask(String name, boolean mutating)
  {
    mName = name;
    mMutating = mutating;
  }

  public void run(AbstractModel model)
  {
    model.runTask(mName, mMutating, () -> performTask(model));
  }

  protected abstract void performTask(AbstractModel model)
    throws XmlCommitException;

  private final String mName;
  private final boolean mMutating;
}
