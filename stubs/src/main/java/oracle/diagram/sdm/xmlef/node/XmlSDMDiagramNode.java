// Stand-in for the diagram XML framework's diagram file node: opening it creates the engine and
// loads the file (nodes before links) when it exists; any model change marks it dirty; save writes
// it with the model writer.
package oracle.diagram.sdm.xmlef.node;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.diagram.sdm.migrate.SDMModelWriter;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

public abstract class XmlSDMDiagramNode extends Node
{
  protected XmlSDMDiagramNode(boolean xmlBased)
  {
  }

  protected abstract IlvSDMEngine createEngine();

  public IlvSDMEngine getEngine()
    throws IOException
  {
    if (mEngine == null)
    {
      mEngine = createEngine();
      open();
      IlvSDMModel model = mEngine.getModel();
      model.addSDMModelListener(new SDMModelListener()
        {
          public void objectAdded(Object object) { markDirty(true); }

          public void objectRemoved(Object object) { markDirty(true); }

          public void linkEndChanged(Object link, boolean source) { markDirty(true); }
        });
      model.addSDMPropertyChangeListener(event -> markDirty(true));
    }
    return mEngine;
  }

  @Override
  protected void openImpl()
    throws IOException
  {
    File file = URLFileSystem.toFile(getURL());
    if (!file.exists())
    {
      return;
    }
    Element root;
    try
    {
      root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read " + file, e);
    }
    IlvSDMModel model = mEngine.getModel();
    mEngine.fireDataLoading(true);
    List<Element> links = new ArrayList<Element>();
    for (org.w3c.dom.Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        Element element = (Element)child;
        if (element.hasAttribute("from"))
        {
          links.add(element);
        }
        else
        {
          model.addObject(read(element, model.createNode(element.getTagName())), null, null);
        }
      }
    }
    for (Element element : links)
    {
      DiagramLink link = (DiagramLink)read(element, model.createLink(element.getTagName()));
      link.setFrom((IlvSDMNode)model.getObject(element.getAttribute("from")));
      link.setTo((IlvSDMNode)model.getObject(element.getAttribute("to")));
      model.addObject(link, null, null);
    }
    mEngine.fireDataLoading(false);
  }

  private static Object read(Element element, Object object)
  {
    DiagramNode node = (DiagramNode)object;
    node.setID(element.getAttribute("id"));
    for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        String name = child.getNodeName();
        String text = child.getTextContent();
        node.setProperty(name, name.equals("x") || name.equals("y") ? (Object)Float.valueOf(text) : text);
      }
    }
    return object;
  }

  @Override
  protected void saveImpl()
    throws IOException
  {
    if (mEngine != null)
    {
      SDMModelWriter.saveDocument(SDMModelWriter.buildDocument(mEngine.getModel(), false), getURL());
    }
  }

  private IlvSDMEngine mEngine;
}
