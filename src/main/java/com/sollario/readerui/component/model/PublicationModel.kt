/*
 * Holds pubGuid and pubName together, and data class equality compares both strings.
 */
package com.sollario.readerui.component.model

data class PublicationModel(val pubGuid: String, val pubName: String)
