// Stand-in for the XML framework's abstract model: a DOM document with a read/write lock, changed
// through transaction tasks.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class AbstractModel
{
  /**
   * The body of a transaction task.
   */
  public interface TaskBody
  {
    void perform()
      throws Exception;
  }

  public abstract Document getDocument();

  /**
   * The XML model whose document this model shows.
   */
  public abstract XmlModel getXmlModel();

  public abstract void runTask(String name, boolean mutating, TaskBody body);

  public void acquireReadLock()
  {
    getXmlModel().getLock().readLock().lock();
  }

  public void releaseReadLock()
  {
    getXmlModel().getLock().readLock().unlock();
  }

  public boolean isInModelDocumentHierarchy(Node node)
  {
    Document document = getDocument();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (n == document)
      {
        return true;
      }
    }
    return false;
  }

  public void insertNode(Node node, DomPosition position, boolean select)
  {
    position.insert(node);
  }
}
