/*
 * Pairs a name with an id; both setters return this so an entry can be built in one chained
 * expression.
 */
package com.selvelio.zszn.http.entitys;

public class KcTypeInfo {
    private String name;
    private String id;

    public String getId() {
        return id;
    }

    public KcTypeInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public KcTypeInfo setName(String name) {
        this.name = name;
        return this;
    }
}
