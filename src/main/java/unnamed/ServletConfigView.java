/*
 * Read access to a servlet's name, its context and its named init parameters.
 */
package unnamed;

import java.util.Enumeration;

public interface ServletConfigView {
    String getInitParameter(String name);

    Enumeration getInitParameterNames();

    ServletContext getServletContext();

    String getServletName();
}
