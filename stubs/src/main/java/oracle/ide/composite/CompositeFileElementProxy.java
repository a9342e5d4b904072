// Stand-in for the host IDE's composite element proxy: the files that make up an element.
package oracle.ide.composite;

import java.net.URL;

import oracle.ide.model.Element;

public interface CompositeFileElementProxy
{
  Class getCompositeElementClass();

  URL[] getCompositeFileURLs(Element element);
}
