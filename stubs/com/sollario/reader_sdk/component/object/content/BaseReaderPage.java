// Stand-in for the digital edition reader SDK's BaseReaderPage: a stored page of an edition, with
// the members the SDK's page DAO calls.
package com.sollario.reader_sdk.component.object.content;

public interface BaseReaderPage extends BaseContent {
    String getEditionGuid();

    String getPageType();
}
