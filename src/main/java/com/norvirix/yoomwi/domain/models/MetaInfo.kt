/*
 * Holds one set of settings as plain mutable fields: numeric and boolean limits, service
 * addresses, keys and six zaim strings. An instance is either built empty through the no-argument
 * constructor, with numbers at 0, flags false and text empty, or filled in one call through the
 * secondary constructor, which runs the empty one first and then overwrites the fields.
 */
package com.norvirix.yoomwi.domain.models

class MetaInfo() {
        /**
         * programVersion is not a parameter of the secondary constructor, so it stays 0 there
         * until it is set directly.
         */
        var programVersion = 0

        var g = 0

        var k = 0

        var giftChance = 0
       
        var giftBoxDO: Long = 0

        var giftBoxOT: Long = 0

        var stopBuy = false

        var lowestCost: Long = 0

        var mainUrl = ""

        var accountUrl = ""

        var paymentUrl = ""

        var giftboxUrl = ""
               
        var promoUrl = ""

        var helpUrl = ""

        var tapjoyKey = ""

        var offertotoKey = ""

        var adgateKey = ""

        var eulaUrl = ""

        var privacyUrl = ""

        var zaimOdin = ""

        var zaimDva = ""

        var zaimTri = ""

        var zaimChet = ""

        var zaimPiat = ""

        var zaimShest = ""

        var stopOpenDialogVersion: Int = 0

        var totalUnityAdsGiftBoxView: Int = 0

        /**
         * The parameter order differs from the field order, so positional callers must follow this
         * list; for example, privacyUrl comes after zaimShest, not after eulaUrl.
         */
        constructor(
            g: Int,
            k: Int,
            giftChance: Int,
            giftBoxDO: Long,
            giftBoxOT: Long,
            stopBuy: Boolean,
            lowestCost: Long,
            mainUrl: String,
            accountUrl: String,
            paymentUrl: String,
            giftboxUrl: String,
            promoUrl: String,
            helpUrl: String,
            tapjoyKey: String,
            offertotoKey: String,
            adgateKey: String,
            eulaUrl: String,
            zaimOdin: String,
            zaimDva: String,
            zaimTri: String,
            zaimChet: String,
            zaimPiat: String,
            zaimShest: String,
            privacyUrl: String,
            stopOpenDialogVersion: Int,
            totalUnityAdsGiftBoxView: Long
                    ) : this() {
            this.g = g
            this.k = k
            this.giftChance = giftChance
            this.giftBoxDO = giftBoxDO
            this.giftBoxOT = giftBoxOT
            this.stopBuy = stopBuy
            this.lowestCost = lowestCost
            this.mainUrl = mainUrl
            this.accountUrl = accountUrl
            this.paymentUrl = paymentUrl
            this.giftboxUrl = giftboxUrl
            this.promoUrl = promoUrl
            this.helpUrl = helpUrl
            this.tapjoyKey = tapjoyKey
            this.offertotoKey = offertotoKey
            this.eulaUrl = eulaUrl
            this.privacyUrl = privacyUrl
            this.zaimOdin = zaimOdin
            this.zaimDva = zaimDva
            this.zaimTri = zaimTri
            this.zaimChet = zaimChet
            this.zaimPiat = zaimPiat
            this.zaimShest = zaimShest
            this.stopOpenDialogVersion = stopOpenDialogVersion
            // The count arrives as a Long but is stored as an Int, and toInt() keeps only the low
            // 32 bits, so 4294967297 becomes 1.
            this.totalUnityAdsGiftBoxView = totalUnityAdsGiftBoxView.toInt()
            this.adgateKey = adgateKey
        }
}
