package com.sylavel.commonapi.service

/** The gift service's profile side; the app makes no call of it (GiftServiceFactory can build it). */
interface GiftProfileService
