package id.co.brasaren.base.layout.component.tableview.sort;

/**
 * A table item that can be sorted: an id and the content compared. Java, so that Kotlin callers
 * read them as the properties id and content.
 */
public interface ISortableModel {
    String getId();

    Object getContent();
}
