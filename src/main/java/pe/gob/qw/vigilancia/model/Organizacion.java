/*
 * Gson fills the two annotated fields from the service's JSON, and OrganizacionDao stores them in
 * ORGANIZACIONES with the local id as the key.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Organization a monitor belongs to; id 24 stands for "other", described in free text.
 */
public class Organizacion {

    /**
     * Local row key, separate from inIdOrganizacion; it is null until OrganizacionDao inserts the
     * object.
     */
    private Long id;

    /**
     * Primitive int, so it reads 0 when missing from the JSON, and it is always written to its NOT
     * NULL column.
     */
    @SerializedName("inIdOrganizacion")
    private int inIdOrganizacion;
    /**
     * May be null; OrganizacionDao then leaves its TEXT column NULL.
     */
    @SerializedName("vcDescOrganizacion")
    private String vcDescOrganizacion;

    public Organizacion(Long id, int inIdOrganizacion, String vcDescOrganizacion) {
        this.id = id;
        this.inIdOrganizacion = inIdOrganizacion;
        this.vcDescOrganizacion = vcDescOrganizacion;
    }

    public Organizacion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getInIdOrganizacion() {
        return this.inIdOrganizacion;
    }

    public void setInIdOrganizacion(int inIdOrganizacion) {
        this.inIdOrganizacion = inIdOrganizacion;
    }

    public String getVcDescOrganizacion() {
        return this.vcDescOrganizacion;
    }

    public void setVcDescOrganizacion(String vcDescOrganizacion) {
        this.vcDescOrganizacion = vcDescOrganizacion;
    }

}
