package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Attribute;
import br.com.solmerix.ui.html.annotation.Attributes;
import br.com.solmerix.ui.html.annotation.ClassName;
import br.com.solmerix.ui.html.annotation.ElementSpec;

/**
 * The attributes every element has: ElementSpecProcessor makes the HtmlElement base class.
 */
@ElementSpec
@ClassName("HtmlElement")
@Attributes({
    @Attribute(name = "id", type = String.class),
    @Attribute(name = "class", identifier = "styleClass", type = String.class) })
interface HtmlElementSpec {}
