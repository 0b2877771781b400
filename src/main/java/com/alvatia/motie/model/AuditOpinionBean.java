/*
 * Pairs an article id with its audit value, both private strings reached only through getters and
 * setters.
 */
package com.alvatia.motie.model;

public class AuditOpinionBean  {
    private String article_id;
    private String audit;

    public String getArticle_id() {
        return this.article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getAudit() {
        return this.audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }
}
