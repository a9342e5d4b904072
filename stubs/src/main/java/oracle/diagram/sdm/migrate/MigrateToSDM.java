// Stand-in for the diagram framework's migrator of old diagrams: reads the old plain format and
// builds a model through the migrator's tag, ID and property hooks.
package oracle.diagram.sdm.migrate;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.diagram.oppparse.OPPDiagramEdge;
import oracle.diagram.oppparse.OPPDiagramNode;
import oracle.diagram.oppparse.OPPTopLevelShape;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MigrateToSDM
{
  protected MigrateToSDM(boolean keepGraphics)
  {
  }

  public IlvSDMModel getModel()
  {
    return mModel;
  }

  protected String getTag(OPPTopLevelShape shape)
  {
    return shape.getPrimaryElementReference().getType();
  }

  protected void initializeObjectID(Object sdmObject, OPPTopLevelShape shape)
  {
  }

  protected void initializeNodeProperties(Object sdmNode, OPPDiagramNode node)
  {
    for (String name : new String[] { "x", "y" })
    {
      String value = node.getAttribute(name);
      if (!value.isEmpty())
      {
        mModel.setObjectProperty(sdmNode, name, Float.valueOf(value));
      }
    }
  }

  protected void initializeLinkProperties(Object sdmLink, OPPDiagramEdge edge)
  {
  }

  public static IlvSDMModel migrateToNewModel(URL url, MigrateToSDM migrator)
    throws Exception
  {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(URLFileSystem.toFile(url)).getDocumentElement();
    IlvSDMModel model = migrator.getModel();
    Map<String, Object> objects = new HashMap<String, Object>();
    NodeList nodes = root.getElementsByTagName("node");
    for (int i = 0; i < nodes.getLength(); i++)
    {
      OPPDiagramNode shape = new OPPDiagramNode((Element)nodes.item(i));
      Object node = model.createNode(migrator.getTag(shape));
      migrator.initializeObjectID(node, shape);
      migrator.initializeNodeProperties(node, shape);
      model.addObject(node, null, null);
      objects.put(shape.getId(), node);
    }
    NodeList edges = root.getElementsByTagName("edge");
    for (int i = 0; i < edges.getLength(); i++)
    {
      OPPDiagramEdge shape = new OPPDiagramEdge((Element)edges.item(i));
      DiagramLink link = (DiagramLink)model.createLink(migrator.getTag(shape));
      migrator.initializeObjectID(link, shape);
      link.setFrom((IlvSDMNode)objects.get(shape.getAttribute("from")));
      link.setTo((IlvSDMNode)objects.get(shape.getAttribute("to")));
      migrator.initializeLinkProperties(link, shape);
      model.addObject(link, null, null);
    }
    return model;
  }

  private final IlvSDMModel mModel = new IlvSDMModel();
}
