// Stand-in for the diagram XML framework's filter of diagram objects and properties.
package oracle.diagram.sdm.xmlef.filter.d2x;

public interface D2XFilter
{
  boolean accept(Object diagramObject);

  boolean accept(Object diagramObject, String propertyName);
}
