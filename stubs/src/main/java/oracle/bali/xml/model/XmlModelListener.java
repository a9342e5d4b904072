// Stand-in for the XML framework's model listener: hears each change of the document.
package oracle.bali.xml.model;

public interface XmlModelListener
{
  void modelChanged(XmlModel model);
}
