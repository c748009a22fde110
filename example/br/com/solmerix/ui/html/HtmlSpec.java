package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Elements;
import br.com.solmerix.ui.html.annotation.Spec;

/**
 * The elements and the children each may hold: SpecProcessor makes the Html class and one element
 * class per method.
 */
@Spec(className = "Html")
abstract class HtmlSpec implements HtmlElementSpec {

  @Elements({ H1Proto.class, PProto.class })
  abstract Body body();

  abstract H1 h1();

  @Elements({ AProto.class, BrProto.class })
  abstract P p();

  abstract A a();

  abstract Br br();

}
