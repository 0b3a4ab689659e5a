package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

class EmvChipData {

    /**
     * App Name
     */
    var appName: String? = null

    /**
     * App Identifier
     */
    var aid: String? = null

    /**
     * Length of AID (Application Identifier)
     */
    var aidLen: String? = null

    /**
     * AID Selecting Flag
     */
    var selFlag: String? = null

    /**
     * Priority
     */
    var priority: String? = null

    /**
     * Terminal Floor Limit
     */
    var termFloorLimit: String? = null

    /**
     * Terminal Floor Limit Flag
     */
    var termFloorLimitFlag: String? = null

    /**
     * Threshold
     */
    var threshold: String? = null

    /**
     * Target Percentage
     */
    var targetPer: String? = null

    /**
     * Maximum Target Percentage
     */
    var maxTargetPer: String? = null

    /**
     * Random Transaction Selection Algorithm
     */
    var randTransSel: String? = null

    /**
     * Velocity Checking Algorithm
     */
    var velocityCheck: String? = null

    /**
     * Terminal Action Code Denial
     */
    var tacDenial: String? = null

    /**
     * Terminal Action Code Online
     */
    var tacOnline: String? = null

    /**
     * Terminal Action Code Default
     */
    var tacDefault: String? = null

    /**
     * Dynamic DOL(Data Object List)
     */
    @JacksonXmlProperty(localName = "dDol")
    var dDol: String? = null

    /**
     * TDOL(Transaction Data Object List)
     */
    @JacksonXmlProperty(localName = "tDol")
    var tDol: String? = null


    /**
     * Version Number
     */
    var version: String? = null

    /**
     * Acquirer Id
     **/
    var acquirerId: String? = null

    /**
     * Payment Code
     */
    var paymentCode: String? = null

    /**
     * Defines that eM/ChipProApp uses MCL or JCL to capture Dynamic Reader Limits (DRL) dynamically
     * during the transaction.0' means DRL will not be captured and '1' means MCL ISO
     * 8583 or JCL proto col is used to capture DRL logic to set the reader limit dynamically
     */
    var supportDrl: String? = null

    /**
     * Registered Application Provider Identifier (RID)
     */
    var rid: String? = null

    /**
     * Identify the risk management program
     */
    var riskManData: String? = null

    /**
     * Transaction Limit
     */
    var termTxnLimit: String? = null

    /**
     * Transaction Limit Flag
     */
    var termTxnLimitFlag: String? = null

    /**
     * Contactless Transaction Limit
     */
    var chipTxnLimit: String? = null
}
