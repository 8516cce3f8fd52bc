/*
 * Value object describing a position in a digital publication: publication and edition names and
 * guids, section, article, content type, page name and guid, page number, and whether the page
 * belongs to the main book. All eleven fields take part in equals, hashCode and toString in
 * declaration order, and null strings are allowed throughout. Seven fields have getters.
 * publication, contentType, pageName and editionGuid are reachable only through equals, hashCode
 * and toString.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalPublicationMetadata {

    private final String publicationName;

    private final String editionName;

    private final String section;

    private final String article;

    private final String publication;

    private final String contentType;

    private final String pageName;

    private final boolean isMainBook;

    private final String pageGuid;

    private final String editionGuid;

    /**
     * Not final, yet only the constructor assigns it. Because it feeds equals and hashCode, it
     * must stay unchanged while the instance is used as a hash key.
     */
    private int pageNum;

    /**
     * Each argument is stored as given, with no checks, trimming or defaults.
     */
    public DigitalPublicationMetadata(String publicationName,
                                      String editionName,
                                      String section,
                                      String article,
                                      String publication,
                                      String contentType,
                                      String pageName,
                                      boolean isMainBook,
                                      String pageGuid,
                                      String editionGuid,
                                      int pageNum) {
        this.publicationName = publicationName;
        this.editionName = editionName;
        this.section = section;
        this.article = article;
        this.publication = publication;
        this.contentType = contentType;
        this.pageName = pageName;
        this.isMainBook = isMainBook;
        this.pageGuid = pageGuid;
        this.editionGuid = editionGuid;
        this.pageNum = pageNum;
    }

    public final String getArticle() {
        return this.article;
    }

    public final String getEditionName() {
        return this.editionName;
    }

    public final String getPageGuid() {
        return this.pageGuid;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final String getPublicationName() {
        return this.publicationName;
    }

    public final String getSection() {
        return this.section;
    }

    public final boolean isMainBook() {
        return this.isMainBook;
    }

    /**
     * Fields are checked in declaration order and the first difference returns false. Strings use
     * null-safe Intrinsics.areEqual; the boolean and the int use ==.
     */
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof DigitalPublicationMetadata)) {
            return false;
        } else {
            DigitalPublicationMetadata other = (DigitalPublicationMetadata)object;
            if(!Intrinsics.areEqual(this.publicationName, other.publicationName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.editionName, other.editionName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.section, other.section)) {
                return false;
            } else if(!Intrinsics.areEqual(this.article, other.article)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publication, other.publication)) {
                return false;
            } else if(!Intrinsics.areEqual(this.contentType, other.contentType)) {
                return false;
            } else if(!Intrinsics.areEqual(this.pageName, other.pageName)) {
                return false;
            } else if(this.isMainBook != other.isMainBook) {
                return false;
            } else if(!Intrinsics.areEqual(this.pageGuid, other.pageGuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.editionGuid, other.editionGuid)) {
                return false;
            } else {
                return this.pageNum == other.pageNum;
            }
        }
    }

    /**
     * Uses the same 31-multiplier fold as the other metadata classes, with isMainBook adding
     * Boolean.hashCode (1231 for true, 1237 for false). Example: all strings null, isMainBook
     * false and pageNum 0. The seven leading nulls leave 0, then (0+1237)*31 = 38347, times 31 for
     * pageGuid gives 1188757, editionGuid adds 0, and 1188757*31 + 0 = 36851467.
     */
    public int hashCode() {
        String value = this.publicationName;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.editionName;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.section;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.article;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.publication;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.contentType;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.pageName;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isMainBook)) * 31;
        value = this.pageGuid;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.editionGuid;
        int hash = result + (value == null ? 0 : value.hashCode());
        return hash * 31 + Integer.hashCode(this.pageNum);
    }

    /**
     * Prints all eleven fields, including those without getters; null fields appear as "null".
     */
    public String toString() {
        return "DigitalPublicationMetadata(publicationName=" + this.publicationName + ", editionName=" + this.editionName + ", section=" + this.section + ", article=" + this.article + ", publication=" + this.publication + ", contentType=" + this.contentType + ", pageName=" + this.pageName + ", isMainBook=" + this.isMainBook + ", pageGuid=" + this.pageGuid + ", editionGuid=" + this.editionGuid + ", pageNum=" + this.pageNum + ')';
    }
}
