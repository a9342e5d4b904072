package oracle.adfdt.controller.jsf2.diagram.navigator;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.composite.CompositeFileElementProxy;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Implementation of the {@link CompositeFileElementProxy} class for a JSF navigation diagram 
 * elements.
 */
public class JsfCompositeFileElementProxy implements CompositeFileElementProxy 
{
    public  Class   getCompositeElementClass()
    {
        // The composite element is always the faces-config node; the diagram file belongs to it.
        return FacesConfigNode.class;
    }

    /**
    * Get the list of URLs of the files that compose the specified elements.
    * The diagram file is only returned if it exists.
    * 
    * @param Element element
    * 
    * @return URL[] 
    * List of URLs of the files defining the specified elements or an empty 
    * array if none. 
    * @see Element
    */
    public  URL[]   getCompositeFileURLs(Element element)
    {
        List<URL>       compositeURLs = new LinkedList<URL>();
        
        // Any other element yields an empty array, never null.
        if( element instanceof FacesConfigNode )
        {
            FacesConfigNode node = (FacesConfigNode)element;
            
            URL url = node.getURL();

            // The faces-config file comes first. The diagram file is added only if it already
            // exists on disk, so an unsaved diagram is not listed.
            compositeURLs.add(url);

            Context context = Context.newIdeContext(node);
            
            URL diagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(context);
            
            if( URLFileSystem.exists(diagramURL) )
            {
                compositeURLs.add(diagramURL);
            }
        }
        
        URL[] urlList = new URL[compositeURLs.size()];
        
        compositeURLs.toArray(urlList);
        
        return urlList;
    }
}
