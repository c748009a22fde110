package br.com.solmerix.ui.html;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every generated element class. toString() writes the element as HTML, attributes in
 * the order first set, then, unless it is VOID, its children and its end tag.
 */
public abstract class AbstractElement<E extends Element> implements Element {

  private final String tagName;

  private final ContentModel contentModel;

  private final Map<String, Object> attributeMap = new LinkedHashMap<>();

  private final List<Element> childList = new ArrayList<>();

  protected AbstractElement(String tagName, ContentModel contentModel) {
    this.tagName = tagName;
    this.contentModel = contentModel;
  }

  /**
   * Overridden by the generated element classes to return this as their own type.
   */
  abstract E self();

  /**
   * Overridden by the generated child classes to return their parent.
   */
  public Element end() {
    return this;
  }

  protected void attr(String name, Object value) {
    attributeMap.put(name, value);
  }

  protected E addElement(Element child) {
    childList.add(child);
    return self();
  }

  @Override
  public String toString() {
    StringBuilder html = new StringBuilder("<").append(tagName);
    attributeMap.forEach((name, value) -> html.append(' ').append(name)
        .append("=\"").append(value).append('"'));
    html.append('>');
    if (contentModel == ContentModel.NON_VOID) {
      childList.forEach(html::append);
      html.append("</").append(tagName).append('>');
    }
    return html.toString();
  }

}
