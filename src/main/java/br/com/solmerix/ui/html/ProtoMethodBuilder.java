package br.com.solmerix.ui.html;

import java.util.List;

/**
 * Staged order: naming, tagName, classSimpleName, contentModel, attributeAnnotationList, then
 * build(). Each stage interface is named after the field set just before it.
 */
interface ProtoMethodBuilder {

  ProtoMethodBuilderNaming naming(ProtoNaming o);

  interface ProtoMethodBuilderAttributeAnnotationList {

    ProtoMethod build();

  }

  interface ProtoMethodBuilderContentModel {

    ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> o);

    ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... o);

  }

  interface ProtoMethodBuilderClassSimpleName {

    ProtoMethodBuilderContentModel contentModel(ContentModel o);

  }

  interface ProtoMethodBuilderTagName {

    ProtoMethodBuilderClassSimpleName classSimpleName(String o);

  }

  interface ProtoMethodBuilderNaming {

    ProtoMethodBuilderTagName tagName(String o);

  }

}
