/*
 * Lists the files ending in .hsc in a Virtualscape folder on external storage, sorted by name
 * without regard to case, and loads one of them into a list of tiles read from a little-endian
 * binary layout. A load reads a version double, then header strings and ints, then a tile count
 * followed by each tile's type and data, and finally folds the tiles' cells into xMin..yMax. While
 * a file is being read, currentlyLoading is set and the drawing methods draw nothing. Per-type
 * tile counts, for the whole map or for one level, are written into infoList, and
 * lastLevelInformation records which level that list shows.
 */
package com.evmeria.virtualscapeviewer;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class VirtualscapeDoc {

	/**
	 * Result codes returned by loadMap.
	 */
	public static int LMR_SUCCESS = 0;
	public static int LMR_BAD_VERSION = 1;
	public static int LMR_READ_ERROR = 2;

	String name;
	String author;
	String playerNumber;
	int scenarioLen;
	int nbLevelByPage;
	int printingTransparency;
	int printingGrid;
	int printTileNumber;
	int printStartAreaAsLevel;
	public int xMin, xMax, yMin, yMax;

	public List<File> fileList = new ArrayList<File>();

	ArrayList<Tile> tileList = new ArrayList<Tile>();

	/**
	 * A value of -1 means the grid texture is not loaded yet; drawGrid loads it on first use and
	 * reuses the id after that.
	 */
	int textureGridId = -1;
	
	/**
	 * Level whose counts infoList currently shows; -1 marks the list stale, so the next
	 * setInformationsLevel call with any other level rebuilds it.
	 */
	protected int lastLevelInformation = -1;
        public GLListCtrl infoList;
	String currentMapName;
	boolean currentlyLoading;
	/**
	 * Index of the file that loadNextMap last loaded; because loadNextMap increments before
	 * loading, its first call with two or more files loads index 1.
	 */
	private int currentFileNumber;
	
	

	public VirtualscapeDoc() {
		File dir = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/Virtualscape");
		File[] contentFiles = dir.listFiles();

		fileList.clear();

		// When the folder cannot be listed, fileList stays empty.
		if (contentFiles != null) {
			for (File curFile : contentFiles) {
				if (curFile.getPath().endsWith(".hsc")) {
					fileList.add(curFile);
				}
			}
		}

		currentFileNumber=0;
		currentlyLoading=false;
		
		infoList = new GLListCtrl( 0.0f,0.0f, 1.0f,1.0f, 0.03f, 1.0f,1.0f, 0.0f );
		infoList.setDisplayCheckBox(true);
		infoList.canBeSelected(false);
		// Bubble sort on upper-cased names: passes repeat until one makes no swap; e.g. [b.hsc,
		// A.hsc] compares "B.HSC" with "A.HSC", swaps them, and a second pass confirms the order.
		boolean canContinueSorting = true;
		while (canContinueSorting) {
			canContinueSorting = false;
			// sort the filename if necessary
			for (int i = 0; i < (fileList.size() - 1); i++) {
				File curFile = fileList.get(i);
				File nextFile = fileList.get(i + 1);
				if (curFile.getName().toUpperCase()
						.compareTo(nextFile.getName().toUpperCase()) > 0) {
					fileList.set(i, nextFile);
					fileList.set(i + 1, curFile);
					canContinueSorting = true;
				}
			}

		}
                
	}
	
	public void loadNextMap(){
		// After the last file, loading wraps back to the first; with no file there is nothing to load.
		if(fileList.isEmpty()){
			return;
		}
		// Wraps after the last index: with 3 files, index 2 goes to 0 and index 0 goes to 1.
		if(currentFileNumber>=(fileList.size()-1)){
			currentFileNumber=0;
		}else{
			currentFileNumber++;
		}
		loadMap(currentFileNumber);
	}

	/**
	 * itemNumber must be a valid index into fileList. try-with-resources closes the file on every
	 * path. currentlyLoading is cleared before each of the three returns.
	 */
	public int loadMap(int itemNumber) {
	    currentlyLoading = true;
	    try (RandomAccessFile f = new RandomAccessFile(fileList.get(itemNumber).getPath(), "r")) {
	        currentMapName = fileList.get(itemNumber).getName();
	        double version = readDouble(f);
	        
	        // Exact comparison against the value decoded by readDouble; any other version returns
	        // LMR_BAD_VERSION without touching tileList.
	        if( version == 0.0007 )
	        {
	            loadVersion0_0007(f);
	        }
	        else
	        {
	        	currentlyLoading = false;
	            return LMR_BAD_VERSION;
	        }
	    } 
	    catch (IOException e) 
	    {
	            e.printStackTrace();
	            currentlyLoading = false;
	            return LMR_READ_ERROR;
	    }
	    
	    currentlyLoading = false;
	    // A new map invalidates the per-level counts.
	    lastLevelInformation = -1;
	    
	    return LMR_SUCCESS;
	}

	/**
	 * Counts tiles of each type across every level of the map.
	 */
	public void setInformations(int level){
	    lastLevelInformation = -1; // On refreshera la liste a la prochaine occasion.
	    int i;
	    HashMap<Integer, Integer> tileTypeList = new HashMap<Integer, Integer>();
	    for( i=0 ; i < tileList.size() ; i++ )
	    {
	        Tile curTile = tileList.get(i);
	        
	        Integer nbTile = tileTypeList.get(curTile.type);
	        
	        if( nbTile != null )
	            tileTypeList.put( curTile.type, ++nbTile );
	        else
	            tileTypeList.put( curTile.type, 1 );
	    }
	    
	    infoList.clear();
	    
	    // Types are scanned in ascending id from 0 to 27999, so the list comes out ordered by type
	    // id; a type outside that range is counted but never listed.
	    for( i=0 ; i < 28000 ; i++ )
	    {
	        Integer nbTile = tileTypeList.get(i);
	        if( nbTile != null )
	        	infoList.addString( Tile.getName(i) + " (" + nbTile + ")");
	    }
	}

	/**
	 * Rebuilds only when level differs from lastLevelInformation. Each line shows the count on
	 * this level over the count on the whole map, e.g. "(2/5)".
	 */
	public void setInformationsLevel(int level){
	    if( level != lastLevelInformation )
	    {
	        Integer nbTile;
	        int i;
	        HashMap<Integer, Integer> tileTypeList = new HashMap<Integer, Integer>();
	        HashMap<Integer, Integer> tileTypeListLevel = new HashMap<Integer, Integer>();
	        for( i=0 ; i < tileList.size() ; i++ )
	        {
	           Tile curTile = tileList.get(i);
	        
	            nbTile = tileTypeList.get(curTile.type);
	            if (nbTile != null)
	                tileTypeList.put(curTile.type, ++nbTile);
	            else
	                tileTypeList.put(curTile.type, 1);
	            
	            if (curTile.posZ == level) {
	                nbTile = tileTypeListLevel.get(curTile.type);
	                if (nbTile != null)
	                    tileTypeListLevel.put(curTile.type, ++nbTile);
	                else
	                    tileTypeListLevel.put(curTile.type, 1);
	            }
	        }

	        infoList.clear();
	        
	        for( i=0 ; i < 28000 ; i++ )
	        {
	            Integer nbTile2 = tileTypeList.get(i);
	            Integer nbTile1 = tileTypeListLevel.get(i);
	            if( nbTile1 == null ) nbTile1 = 0;
	            
	            // Types with no tile on this level are omitted, even when they occur on other
	            // levels.
	            if (nbTile2 != null && nbTile1 > 0)
	            	infoList.addString( Tile.getName(i) + " (" + nbTile1 + "/" + nbTile2 + ")");
	        }

	        lastLevelInformation = level;
	    }
	}

	/**
	 * f must be positioned just after the version double. Fields are read in this fixed order:
	 * three strings, the scenario, five print settings, then the tiles.
	 */
	private void loadVersion0_0007(RandomAccessFile f) throws IOException {
	    
	    tileList.clear();
	    
	    name		= VirtualscapeDoc.readString(f);
	    author		= VirtualscapeDoc.readString(f);
	    playerNumber= VirtualscapeDoc.readString(f);

	    scenarioLen = VirtualscapeDoc.readInt(f);
	    // The scenario text is skipped using its byte length and is not kept.
	    f.skipBytes( scenarioLen );
	    
	    nbLevelByPage			= VirtualscapeDoc.readInt(f);
	    printingTransparency 	= VirtualscapeDoc.readInt(f);
	    printingGrid			= VirtualscapeDoc.readInt(f);
	    printTileNumber			= VirtualscapeDoc.readInt(f);
	    printStartAreaAsLevel	= VirtualscapeDoc.readInt(f);
	    
	    int nbTile = VirtualscapeDoc.readInt(f);
	    for( int i=0 ; i < nbTile ; i++ )
	    {
	    	int curTileType = VirtualscapeDoc.readInt(f);
	        // The object returned for the type read from f then reads its own fields from f, so
	        // each tile's data must follow its type directly.
	        Tile curTile = Tile.getNewTile( curTileType );
	        curTile.load(f);
	        tileList.add(curTile);
	    }

	    computeMinMax();
	}
	
	public static double readDouble(RandomAccessFile f) throws IOException
    {

        // RandomAccessFile.readLong is big-endian, so the bytes are reversed to decode the file's
        // little-endian double.
        long l = f.readLong();
        l = Long.reverseBytes(l);
        return Double.longBitsToDouble(l);
    }

    public static char readChar(RandomAccessFile f) throws IOException
    {
        return (char)f.readUnsignedByte();
    }

    public static int readInt(RandomAccessFile f) throws IOException
    {
        int b1 = f.readUnsignedByte();
        int b2 = f.readUnsignedByte();
        int b3 = f.readUnsignedByte();
        int b4 = f.readUnsignedByte();
        // Little-endian: bytes 0x10 0x27 0 0 give 16 + 39*256 = 10000. When b4 is 128 or more, the
        // int arithmetic wraps, so the result equals the signed 32-bit value.
        return b1 + b2*256 + b3*256*256 + b4*256*256*256;
    }

    public static String readString(RandomAccessFile f) throws IOException
    {
        String str="";
        
        // Length prefix: a byte below 255 is the length. Otherwise a 16-bit little-endian length
        // follows, and if it equals 65534, the length is read again in the same byte-then-16-bit
        // form.
        int nbChar = f.readUnsignedByte();
        if( nbChar < 255 ) {
            // nbChar normal
        }
        else
        {
            nbChar = f.readUnsignedByte() + f.readUnsignedByte() * 256;
            if( nbChar == 65534 )
            {
                nbChar = f.readUnsignedByte();
                if( nbChar < 255 ) {
                // nbChar normal
                }
                else
                {
                    nbChar = f.readUnsignedByte() + f.readUnsignedByte() * 256;
                }
            }
        }

        for( int i=0 ; i < nbChar ; i++ )
        {
            // Each character is a two-byte little-endian code unit.
            char c = (char)(f.readUnsignedByte() + f.readUnsignedByte() * 256);
            str += c;
        }

        return str;
    }

	public void drawLevel(GL10 gl, int level) {
	    int i;

	    if(!currentlyLoading)
	    {
	        // Two passes, so every drawFlat of this level comes before any drawFlat2.
	        for( i=0 ; i < tileList.size() ; i++ )
	        {
	            Tile curTile = tileList.get(i);
	            if( curTile.posZ == level )
	                curTile.drawFlat(gl);
	        }
	       
	        for( i=0 ; i < tileList.size() ; i++ )
	        {
	            Tile curTile = tileList.get(i);
	            if( curTile.posZ == level )
	                curTile.drawFlat2(gl);
	                
	        }
	    }
	}

	/**
	 * Draws levels 0 to level from the bottom up. When level is 0, the grid is drawn first;
	 * otherwise it is drawn after level-1, between the lower levels and the top one.
	 */
	public void drawToLevel(GL10 gl, int level, float scale, float modulo_x, float modulo_y, float aspectRatio){
	    int i;
	    if(!currentlyLoading)
	    {
	        // The line width follows the zoom: scale 0.0001 gives 2.0. It is reset to 1.0
	        // afterwards.
	        GLRenderer.lineWidthSurround=20000.0f*scale;
	        gl.glLineWidth(GLRenderer.lineWidthSurround);
	        for( i=0; i <= level; ++i )
	        {
	            if( i == 0 && level == 0 )
	                drawGrid(gl, level, scale, modulo_x, modulo_y, aspectRatio);
	            
	            drawLevel(gl, i);

	            if( i == (level-1) )
	                drawGrid(gl, level, scale, modulo_x, modulo_y, aspectRatio);
	        }

	        gl.glLineWidth(1.0f);
	    }
	}

	/**
	 * Sets the modelview and projection matrices to identity, so the four-vertex fan is drawn in
	 * normalized coordinates. The hex pattern follows zoom and pan through the texture matrix
	 * instead.
	 */
	private void drawGrid( GL10 gl, int level, float scale, float modulo_x, float modulo_y, float aspectRatio ) {
	    gl.glMatrixMode(GL10.GL_MODELVIEW);
	    gl.glPushMatrix();
	    gl.glLoadIdentity();
	    
	    gl.glMatrixMode(GL10.GL_PROJECTION);
	    gl.glPushMatrix();
	    gl.glLoadIdentity();

	    gl.glTranslatef( 0.0f, 0.0f, 0.0f );
	    gl.glScalef(1, 1, 1);
	    
	    gl.glColor4f(1.0f, 1.0f, 1.0f, 0.6f);
	    
	    if( textureGridId < 0 ) {
	    	
	        textureGridId = GLRenderer.loadTexture( gl, R.drawable.hex, "", true );
	    }
	    
	    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureGridId);

	    gl.glEnable(GL10.GL_TEXTURE_2D);
	    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices);
	    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, GLRenderer.textureBuffer);
	    
	    gl.glMatrixMode(GL10.GL_TEXTURE);
	    gl.glLoadIdentity();
	    gl.glScalef( 1.0f/scale / 100.0f/ 1.72f,
	                1.0f/scale / 100.0f/ 1.72f / aspectRatio / 1.732f,
	                1.0f );

	    float moduloX1 = modulo_x * scale;
	    // The vertical offset is also multiplied by aspectRatio, matching the texture scale on
	    // that axis.
	    float moduloY1 = modulo_y * scale * aspectRatio;

	    gl.glTranslatef( -moduloX1 , -moduloY1 , 0.0f );

	    gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);

	    gl.glDisable(GL10.GL_TEXTURE_2D);
	    
	    // Runs while the texture matrix is current, so its scale and translate don't carry over
	    // into later texture draws.
	    gl.glLoadIdentity();
	    gl.glMatrixMode(GL10.GL_PROJECTION);
	    gl.glPopMatrix();
	    
	    gl.glMatrixMode(GL10.GL_MODELVIEW);
	    gl.glPopMatrix();

	    gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
	}

	/**
	 * Returns 0 for an empty map or when every tile is below level 0.
	 */
	public int getLevelMax() {
		int maxLevel = 0;
		
		for( int i = 0; i < tileList.size(); i++ )
		{
			Tile curTile = tileList.get( i );
			if( curTile.posZ > maxLevel )
				maxLevel = curTile.posZ;
		}
		
		return maxLevel;
	}

	public void computeMinMax() {
	    xMin = xMax = yMin = yMax = 0;
	    
	    int	i;
	    // Since xMax and yMax start at 0, they never end below 0. With no tiles, xMin and yMin
	    // stay at Integer.MAX_VALUE.
	    xMin = Integer.MAX_VALUE;
	    yMin = Integer.MAX_VALUE;
	    for( i = 0 ; i < tileList.size() ; i++ )
	    {
	        Tile curTile = tileList.get( i );
	        for(int j=0; j<curTile.nbTile; ++j) {
	            // Each tile's cell offsets are added to the tile's own position to get map
	            // coordinates.
	            if(curTile.tilePosition[j].x+curTile.posX<xMin) xMin=curTile.tilePosition[j].x+curTile.posX;
	            if(curTile.tilePosition[j].x+curTile.posX>xMax) xMax=curTile.tilePosition[j].x+curTile.posX;
	            if(curTile.tilePosition[j].y+curTile.posY<yMin) yMin=curTile.tilePosition[j].y+curTile.posY;
	            if(curTile.tilePosition[j].y+curTile.posY>yMax) yMax=curTile.tilePosition[j].y+curTile.posY;
	        }
	    }
	}
	
	public void drawInfo(GL10 gl) {
        infoList.draw(gl);
     }

	/**
	 * Adds one grass tile with default fields, refreshing the counts and bounds just as a load
	 * would.
	 */
	public void createDummy() {
		Tile newTile = new TileGrass24();
		tileList.add( newTile );
		lastLevelInformation = -1; // On refreshera la liste a la prochaine occasion.
		computeMinMax();
	}

}
