/*
 * Lists the tags whose proto classes are generated; each inherits id and styleClass from
 * HtmlElementSpec, while a adds href and br, marked @Void, has no end tag.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Attribute;
import br.com.solmerix.ui.html.annotation.Attributes;
import br.com.solmerix.ui.html.annotation.ProtoSpec;
import br.com.solmerix.ui.html.annotation.Void;

/**
 * The tags: ProtoSpecProcessor makes one XProto class for each.
 */
@ProtoSpec
interface HtmlProtoSpec extends HtmlElementSpec {

  void body();

  void h1();

  void p();

  @Attributes(@Attribute(name = "href", type = String.class))
  void a();

  @Void
  void br();

}
