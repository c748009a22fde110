/*
 * Staged builder for ProtoMethod whose steps run naming, tagName, classSimpleName, contentModel,
 * attribute list, then build. Each stage interface is named for the setter that returns it, so
 * ProtoMethodBuilderNaming is the stage that accepts tagName.
 */
package br.com.solmerix.ui.html;

import java.util.List;

interface ProtoMethodBuilder {

  ProtoMethodBuilderNaming naming(ProtoNaming naming);

  interface ProtoMethodBuilderAttributeAnnotationList {

    ProtoMethod build();

  }

  interface ProtoMethodBuilderContentModel {

    ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> attributeAnnotationList);

    ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... elements);

  }

  interface ProtoMethodBuilderClassSimpleName {

    ProtoMethodBuilderContentModel contentModel(ContentModel contentModel);

  }

  interface ProtoMethodBuilderTagName {

    ProtoMethodBuilderClassSimpleName classSimpleName(String classSimpleName);

  }

  interface ProtoMethodBuilderNaming {

    ProtoMethodBuilderTagName tagName(String tagName);

  }

}
