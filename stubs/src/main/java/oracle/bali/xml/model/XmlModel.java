// Stand-in for the XML framework's model of one file: the DOM, parsed namespace-aware with
// whitespace-only text dropped and written back indented. A mutating task runs under the write
// lock; on failure the DOM is restored and the error reported, on success the node is dirty and
// the listeners hear of the change.
package oracle.bali.xml.model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlModel extends AbstractModel
{
  /**
   * Parses the node's file; a node without a file gets an empty document.
   */
  public XmlModel(Node node)
  {
    mNode = node;
    File file = URLFileSystem.toFile(node.getURL());
    try
    {
      mDocument = file.exists() ? parse(Files.readAllBytes(file.toPath())) : newBuilderFactory().newDocumentBuilder().newDocument();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }

  public Node getNode()
  {
    return mNode;
  }

  @Override
  public Document getDocument()
  {
    return mDocument;
  }

  @Override
  public XmlModel getXmlModel()
  {
    return this;
  }

  ReentrantReadWriteLock getLock()
  {
    return mLock;
  }

  @Override
  public void runTask(String name, boolean mutating, TaskBody body)
  {
    if (!mutating)
    {
      try
      {
        body.perform();
      }
      catch (Exception e)
      {
        System.out.println("error: " + name + ": " + e);
      }
      return;
    }
    boolean outermost = mLock.getWriteHoldCount() == 0;
    Document backup = (Document)mDocument.cloneNode(true);
    mLock.writeLock().lock();
    boolean failed = false;
    try
    {
      body.perform();
    }
    catch (Exception e)
    {
      failed = true;
      mDocument = backup;
      System.out.println("error: " + name + ": " + e);
    }
    finally
    {
      mLock.writeLock().unlock();
    }
    if (outermost)
    {
      if (!failed)
      {
        mNode.markDirty(true);
      }
      fireChanged();
    }
  }

  public void addModelListener(XmlModelListener listener)
  {
    mListeners.add(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    mListeners.remove(listener);
  }

  public List<XmlModelListener> getModelListeners()
  {
    return mListeners;
  }

  public DomModel getDomModel()
  {
    return mDomModel;
  }

  /**
   * Replaces the document with the given text, as an edit of the source does.
   */
  public void setText(String text)
  {
    try
    {
      mDocument = parse(text.getBytes(StandardCharsets.UTF_8));
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    mNode.markDirty(true);
    fireChanged();
  }

  public String getText()
  {
    return toText(mDocument);
  }

  /**
   * A document's text, indented, after an XML declaration line.
   */
  public static String toText(Document document)
  {
    try
    {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter writer = new StringWriter();
      transformer.transform(new DOMSource(document), new StreamResult(writer));
      return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + writer;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void write(URL url)
    throws IOException
  {
    Files.write(URLFileSystem.toFile(url).toPath(), getText().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * The elements selected in the source view, and the element at its cursor.
   */
  public List<Element> getSelectedElements()
  {
    return mSelectedElements;
  }

  public Element getCursorElement()
  {
    return mCursorElement;
  }

  public void select(Element element, boolean selected)
  {
    mSelectedElements.remove(element);
    if (selected)
    {
      mSelectedElements.add(element);
    }
  }

  public void setCursorLocation(Element element)
  {
    mCursorElement = element;
  }

  /**
   * The DOM model behind the XML model.
   */
  public class DomModel
  {
    /**
     * Parses the document again (new element objects) and tells the listeners.
     */
    public void forceReparse()
    {
      setText(getText());
    }
  }

  private void fireChanged()
  {
    for (XmlModelListener listener : mListeners)
    {
      listener.modelChanged(this);
    }
  }

  private static Document parse(byte[] content)
    throws Exception
  {
    Document document = newBuilderFactory().newDocumentBuilder().parse(new ByteArrayInputStream(content));
    dropWhitespace(document);
    return document;
  }

  private static DocumentBuilderFactory newBuilderFactory()
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory;
  }

  private static void dropWhitespace(org.w3c.dom.Node parent)
  {
    NodeList children = parent.getChildNodes();
    for (int i = children.getLength() - 1; i >= 0; i--)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
      {
        parent.removeChild(child);
      }
      else
      {
        dropWhitespace(child);
      }
    }
  }

  private final Node mNode;
  private Document mDocument;
  private Element mCursorElement;
  private final List<Element> mSelectedElements = new ArrayList<Element>();
  private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
  private final List<XmlModelListener> mListeners = new CopyOnWriteArrayList<XmlModelListener>();
  private final DomModel mDomModel = new DomModel();
}
