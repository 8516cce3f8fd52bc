package com.sylavel.torvitec.coral.model;

/** The comments service's answer to CoralService.getCoralToken; no caller reads its members. */
public class CoralTokenResponse {
}
