/*
 * Status data whose description is a plain string, reformatted, then split into lines at each
 * newline.
 */
package net.garrorix.mc.stat.data;

/**
 * Contains server status information (basic).
 */
@SuppressWarnings( "unused" )
public class NormalStatusData extends DescriptionlessStatusData {
	protected NormalStatusData() {}

	@Override
	public String[] getDescription() {
		return reformat( description ).split( "\n" );
	}

	/* JSON */
	String description;
}
