/*
 * Plain data holder that Jackson's XML mapper binds to and from an element named E2, using the
 * no-argument constructor and the getter/setter pairs. Unknown child elements are ignored on read
 * rather than causing a failure, and null String fields are left out on write.
 */
package com.braberix.api.shared.networking.crapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JacksonXmlRootElement(localName = "E2")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CAPKPackageXmlE2 {

    private String rId;
    private String keyId;
    /**
     * The numeric fields are primitives, so a missing element leaves them at 0 or 0L, and NON_NULL
     * never omits them on write because they cannot be null.
     */
    private int hashInd;
    private int arithInd;
    private int modulLen;
    /**
     * modul and its declared length modulLen are stored independently; nothing in this class
     * checks that they agree, and the same holds for exponent and exponentLen.
     */
    private String modul;
    private int exponentLen;
    private int exponent;
    private long expDate;
    private String checksum;

    /**
     * Jackson needs this constructor to create the instance before it calls the setters.
     */
    public CAPKPackageXmlE2() {
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public int getHashInd() {
        return hashInd;
    }

    public void setHashInd(int hashInd) {
        this.hashInd = hashInd;
    }

    public int getArithInd() {
        return arithInd;
    }

    public void setArithInd(int arithInd) {
        this.arithInd = arithInd;
    }

    public int getModulLen() {
        return modulLen;
    }

    public void setModulLen(int modulLen) {
        this.modulLen = modulLen;
    }

    public String getModul() {
        return modul;
    }

    public void setModul(String modul) {
        this.modul = modul;
    }

    public int getExponentLen() {
        return exponentLen;
    }

    public void setExponentLen(int exponentLen) {
        this.exponentLen = exponentLen;
    }

    public int getExponent() {
        return exponent;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public long getExpDate() {
        return expDate;
    }

    public void setExpDate(long expDate) {
        this.expDate = expDate;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
