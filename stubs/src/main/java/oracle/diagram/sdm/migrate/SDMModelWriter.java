// Stand-in for the diagram framework's model writer: plain XML, one element per object named by its
// tag, with its id, the ids of a link's ends, and its non-null properties as child elements.
package oracle.diagram.sdm.migrate;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SDMModelWriter
{
  private SDMModelWriter()
  {
  }

  public static Document buildDocument(IlvSDMModel model, boolean includeGraphics)
  {
    try
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = document.createElement("SDM");
      document.appendChild(root);
      for (Object object : Collections.list(model.getObjects()))
      {
        DiagramNode node = (DiagramNode)object;
        Element element = document.createElement(node.getTag());
        element.setAttribute("id", node.getID());
        if (object instanceof IlvSDMLink)
        {
          IlvSDMLink link = (IlvSDMLink)object;
          element.setAttribute("from", link.getFrom() == null ? "" : model.getID(link.getFrom()));
          element.setAttribute("to", link.getTo() == null ? "" : model.getID(link.getTo()));
        }
        for (Map.Entry<String, Object> property : node.getProperties().entrySet())
        {
          Element child = document.createElement(property.getKey());
          child.setTextContent(String.valueOf(property.getValue()));
          element.appendChild(child);
        }
        root.appendChild(element);
      }
      return document;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static void saveDocument(Document document, URL url)
    throws IOException
  {
    Files.write(URLFileSystem.toFile(url).toPath(), XmlModel.toText(document).getBytes(StandardCharsets.UTF_8));
  }
}
