// Stand-in for the XML framework's identity view: shows the model's document unchanged.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

public class IdentityView extends XmlView
{
  public IdentityView(boolean filterComments, boolean filterProcessingInstructions)
  {
  }
}
